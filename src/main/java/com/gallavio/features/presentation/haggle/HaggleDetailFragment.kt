/*
 * Shows one haggle record: its cover, title, countdown, invitation progress, invitation history
 * and a pulsing action button. After the view is created, a ticker is started and the static views
 * are wired. initializeData then applies the page config, fetching it first if none was passed.
 * Each time the page is shown while resumed, and on reload, the goods detail and the record list
 * are fetched for the current id. The ticker and the render code share escapedTickCount and
 * detail.value: every tick subtracts the elapsed count from the fetched remaining times and
 * redraws the countdown, the progress bar and the button, so these switch to their expired states
 * without a new request.
 */
package com.gallavio.features.presentation.haggle

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.Interpolations
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.color
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.load
import com.gallavio.core.extension.normal
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.textColor
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.visible
import com.gallavio.core.navigator.popBackStack
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.utils.TimeTicker
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.HaggleConfigInfo
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import com.gallavio.features.domain.usecase.BeginHaggling
import com.gallavio.features.domain.usecase.BindByMobile
import com.gallavio.features.domain.usecase.GetHaggleConfig
import com.gallavio.features.domain.usecase.GetHaggleDetail
import com.gallavio.features.domain.usecase.GetHaggleRecordList
import com.gallavio.features.presentation.invitation.SharePopup
import com.gallavio.features.presentation.settings.AuthBindingHelper
import kotlinx.android.synthetic.main.layout_fragment_haggle_detail.*
import javax.inject.Inject

@FragmentDestination(
    group = "haggle",
    url = "haggle/detail"
)
class HaggleDetailFragment : BaseFragment() {
    companion object {
        private const val PARAMS_HAGGLE_ID = "haggle_id"
        private const val PARAMS_HAGGLE_CONFIG = "haggle_config"
        private const val PARAMS_POPUP_TO = "popup_to"

        /**
         * Builds the navigation bundle. The id is stored as a string and parsed back by haggleId.
         * The default empty config makes the screen fetch its own config, and the default empty
         * popupTo makes back navigation a plain navigateUp.
         */
        fun arguments(
            haggleId: Int,
            config: HaggleConfigInfo = HaggleConfigInfo.empty(),
            popupTo: String = String.empty()
        ): Bundle = bundleOf(
            PARAMS_HAGGLE_ID to haggleId.toString(),
            PARAMS_HAGGLE_CONFIG to config,
            PARAMS_POPUP_TO to popupTo
        )
    }

    @Inject
    lateinit var getHaggleDetail: GetHaggleDetail

    @Inject
    lateinit var getHaggleConfig: GetHaggleConfig

    @Inject
    lateinit var getHaggleRecordList: GetHaggleRecordList

    @Inject
    lateinit var beginHaggling: BeginHaggling

    @Inject
    lateinit var bindByMobile: BindByMobile

    // Ticks elapsed since the detail screen started its timer
    internal var escapedTickCount = 0L

    /**
     * Parsed on first access, for example "42" gives 42. A missing or non-numeric value such as
     * "abc" throws instead of loading a wrong record.
     */
    private val haggleId: Int by lazy {
        arguments?.getString(PARAMS_HAGGLE_ID)
            ?.toIntOrNull()
            ?: throw IllegalArgumentException("Need params ${PARAMS_HAGGLE_ID}")
    }

    /**
     * A missing config falls back to the empty one, which initializeData treats as a signal to
     * fetch the config.
     */
    private val config: HaggleConfigInfo by lazy {
        arguments?.getParcelable<HaggleConfigInfo>(PARAMS_HAGGLE_CONFIG)
            ?: HaggleConfigInfo.empty()
    }

    /**
     * Replaced by info.shareDomain in setHaggleConfig. The share link appends
     * "bargainFree.html..." to it directly with no separator, so the trailing slash belongs to
     * this value.
     */
    private var baseShareUrl: String =
        "http://api.share.example/"

    private val popupTo: String by lazy {
        arguments?.getString(PARAMS_POPUP_TO) ?: String.empty()
    }

    /**
     * Holds the latest fetched goods info. The tick handler reads it on every tick, and the id
     * lookups use it once it is no longer empty.
     */
    internal val detail: ObservableData<HaggleGoodsInfo> by lazy(DetailObservableFactory(this))
    internal val recordAdapter: RecyclerViewAdapter by lazy(RecordAdapterFactory)

    /**
     * Computed once, on first use, from the context; requireContext throws if this is read while
     * the fragment is not attached.
     */
    internal val recordItemHeight by lazy {
        HaggleRecordBinder.itemHeight(
            requireContext()
        )
    }

    /**
     * Each tick first bumps the elapsed count and then redraws, so the redraw already sees the new
     * count. Ticks are the unit that all remaining times are compared against.
     */
    private val ticker: TimeTicker by lazy {
        TimeTicker {
            escapedTickCount++
            onTimeChanged()
        }
    }

    /**
     * Created once; its share action is replaced on every render so the link uses the latest
     * title, cover and id.
     */
    private val sharePopup: SharePopup by lazy {
        SharePopup(navigator, this)
    }

    private val rulePopup: AlertPopup by lazy(RulePopupAction(this))

    internal val helper: AuthBindingHelper by lazy {
        AuthBindingHelper(
            navigator,
            this,
            bindByMobile
        )
    }

    /**
     * Shown by ensureBindMobile in place of any action that needs a bound mobile number.
     */
    private val bindMobilePopup: AlertPopup by lazy(BindMobilePopupAction(this))

    /**
     * Insets can arrive while no view exists, and the synthetic toolbar lookup needs one.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            toolbar.setTopPadding(insets.top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        // Started with the view and stopped in onDestroyView. The lazy ticker instance is reused
        // if the view is created again.
        ticker.start()
    }

    private fun initializeViews() {
        setOnBackPressed { navigateUp() }
        backButton.click { navigateUp() }
        toolbarTitle.setText(R.string.title_haggle_for_all)
        toolbarButton.setText(R.string.text_activity_rule)
        recordList.adapter = recordAdapter
        recordList.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * With an empty config, the content stays invisible until the fetched config has set the
     * background and rule, so the page never appears unstyled.
     */
    override fun initializeData() {
        super.initializeData()
        if (config.isEmpty()) {
            contentLayout.invisible()
            getHaggleConfig().async(this, true) {
                contentLayout.visible()
                setHaggleConfig(it)
            }
        } else {
            setHaggleConfig(config)
        }
    }

    /**
     * Skips the refresh when the page is shown but not yet resumed.
     */
    override fun onShown() {
        super.onShown()
        if (isResumed) {
            updateHaggleDetail()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks, which touch view fields, from firing after the view is gone.
        ticker.stop()
    }

    /**
     * Fills the static fields and restarts the button pulse. It then runs the same three
     * time-dependent updates as onTimeChanged, so a fresh detail is drawn at once instead of
     * waiting for the next tick.
     */
    internal fun renderHaggleGoodsInfo(item: HaggleGoodsInfo) {
        cover.load(
            item.cover,
            GlideRequestOptions.coverRound(requireContext(), 4)
        )

        title.text = item.title
        takeCount.text = getString(R.string.text_haggle_take_count, item.saleTotal)
        description.text = item.description(requireContext())
        setInviteButtonScaleAnimation()

        updateTimeTicker(item)
        updateProgress(item)
        updateInvitationButton(item)

        sharePopup.withAction {
            // Resolved when the share action runs, not at render time. Before any detail has
            // loaded, the argument id is used.
            val detailId = if (detail.value.isEmpty()) haggleId else detail.value.id
            navigator.shareTo(
                it as ShareType,
                requireActivity(),
                item.title,
                getString(R.string.text_desc_haggle_share),
                "$baseShareUrl" +
                        "bargainFree.html#/index?userId=${remote.userInfo.id}&bargainRecordId=$detailId",
                item.cover
            )
        }
    }

    /**
     * Runs on every tick with the current detail and redraws only the parts that depend on elapsed
     * time.
     */
    internal fun onTimeChanged() {
        val item = detail.value
        updateTimeTicker(item)
        updateProgress(item)
        updateInvitationButton(item)
    }

    private fun escapedTime(): Long {
        // The raw tick count, subtracted directly from haggleRestTime and receiveRestTime, so
        // those values count in the same unit.
        return escapedTickCount
    }

    /**
     * This and setInviteButtonRestoreAnimation start each other from their end actions, forming an
     * endless pulse: scale 1.0 to 1.1 and back, 300 ms each way. Cancelling first keeps renders
     * from stacking pulses. The chain ends once the view is null.
     */
    private fun setInviteButtonScaleAnimation() {
        if (view != null) {
            inviteButton.animate().cancel()
            inviteButton.animate()
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setInterpolator(Interpolations.FAST_OUT_SLOW_IN)
                .withEndAction { setInviteButtonRestoreAnimation() }
                .setDuration(300L)
                .start()
        }
    }

    private fun setInviteButtonRestoreAnimation() {
        if (view != null) {
            inviteButton.animate().cancel()
            inviteButton.animate()
                .scaleX(1.0f)
                .scaleY(1.0f)
                .setInterpolator(Interpolations.FAST_OUT_SLOW_IN)
                .withEndAction { setInviteButtonScaleAnimation() }
                .setDuration(300L)
                .start()
        }
    }

    override fun reload() {
        updateHaggleDetail()
    }

    private fun updateHaggleDetail() {
        // Before the first detail arrives the argument id is used; after that, the id the server
        // returned.
        val detailId = if (detail.value.isEmpty()) haggleId else detail.value.id
        updateHaggleDetail(detailId)
    }

    /**
     * Both requests start together and neither waits for the other, so the detail and the record
     * list can arrive in either order.
     */
    internal fun updateHaggleDetail(detailId: Int) {
        getHaggleDetail(GetHaggleDetail.Params(detailId))
            .async(this, true) { detail.value = it }
        getHaggleRecordList(GetHaggleRecordList.Params(detailId))
            .async(this, true, RecordListUpdate(this))
    }

    private fun updateTimeTicker(item: HaggleGoodsInfo) {
        val escapedTime = escapedTime()
        // When the item says no remaining time should show, the whole countdown block is hidden
        // and its old digits are left as they were.
        if (item.needShowRestTime(escapedTime)) {
            restTime.visible()
            hour.text = String.format("%02d", item.restHour(escapedTime))
            minute.text = String.format("%02d", item.restMinute(escapedTime))
            seconds.text = String.format("%02d", item.restSecond(escapedTime))
            status.text = item.statusText(requireContext(), escapedTime)
        } else {
            restTime.gone()
        }
    }

    private fun setHaggleConfig(info: HaggleConfigInfo) {
        // Color.parseColor throws IllegalArgumentException if bgColor is not a colour string it
        // can parse.
        contentLayout.setBackgroundColor(Color.parseColor(info.bgColor))
        // The rule text is captured from this config, so a later config replaces the listener
        // together with its text.
        toolbarButton.click {
            rulePopup.padding(24.dp)
                .message(info.rule)
                .showPopupWindow()
        }
        // Read later, when a share action builds its link.
        baseShareUrl = info.shareDomain
    }

    private fun updateProgress(item: HaggleGoodsInfo) {
        val escapedTime = escapedTime()
        // Status 1 is in progress, 2 succeeded and 3 failed. Any other haggleStatus, or a
        // receiveStatus other than 1, 2 or 5, leaves the progress views as they were.
        when (item.haggleStatus) {
            // haggling in progress
            1 -> {
                // An in-progress haggle whose time has run out is drawn as failed before the
                // server reports status 3.
                if (item.haggleRestTime - escapedTime > 0L) {
                    progressDesc.text = item.progressDesc(requireContext())
                    progressDesc.normal()
                    progressDesc.setTextColor(
                        requireContext().textColorPrimary
                    )
                    progress.isEnabled = true
                    progressContainer.isEnabled = true
                    progressFlag.isEnabled = true
                } else {
                    progressDesc.text = getString(R.string.text_haggle_status_failed)
                    progressDesc.bold()
                    progressDesc.setTextColor(
                        requireContext().textColor
                    )
                    progress.isEnabled = false
                    progressContainer.isEnabled = false
                    progressFlag.isEnabled = false
                }
                // The bar width is the invited fraction of the container width, using integer
                // division. For example, a 300 px container with 2 of 5 invited gives 300*2/5 =
                // 120. coerceAtLeast(1) avoids dividing by zero when shouldInviteCount is 0.
                // Before layout the container width is 0, so the bar is 0 wide.
                progress.layout {
                    it.width = progressContainer.width * item.invitedCount /
                            item.shouldInviteCount.coerceAtLeast(1)
                }
                progressFlag.isActivated = false
            }
            // haggling succeeded
            2 -> {
                // Activated marks a successful haggle. The in-progress and failed branches clear
                // it.
                progressFlag.isActivated = true
                when (item.receiveStatus) {
                    1 -> {
                        // Success with reward time left shows the success colour. Once that time
                        // runs out, the reward-failed text is shown but the views stay enabled.
                        if (item.receiveRestTime - escapedTime > 0L) {
                            progressDesc.text =
                                getString(R.string.text_haggle_status_haggle_success)
                            progressDesc.bold()
                            progressDesc.setTextColor(
                                requireContext().color(R.color.colorHaggleSuccess)
                            )
                            progress.isEnabled = true
                            progressContainer.isEnabled = true
                            progressFlag.isEnabled = true
                        } else {
                            progressDesc.text =
                                getString(R.string.text_haggle_status_get_reward_failed_long)
                            progressDesc.bold()
                            progressDesc.setTextColor(
                                requireContext().textColor
                            )
                            progress.isEnabled = true
                            progressContainer.isEnabled = true
                            progressFlag.isEnabled = true
                        }
                        progress.layout {
                            it.width = progressContainer.width
                        }
                    }
                    // Receive statuses 2 and 5 are drawn like an expired reward claim, with a full
                    // bar.
                    2,
                    5 -> {
                        progressDesc.text =
                            getString(R.string.text_haggle_status_get_reward_failed_long)
                        progressDesc.bold()
                        progressDesc.setTextColor(
                            requireContext().textColor
                        )
                        progress.isEnabled = true
                        progressContainer.isEnabled = true
                        progressFlag.isEnabled = true
                        progress.layout {
                            it.width = progressContainer.width
                        }
                    }
                }
            }
            // haggling failed
            3 -> {
                progressFlag.isActivated = false
                progressDesc.text = getString(R.string.text_haggle_status_failed)
                progressDesc.bold()
                progressDesc.setTextColor(
                    requireContext().textColor
                )
                progress.isEnabled = false
                progressContainer.isEnabled = false
                progressFlag.isEnabled = false
                progress.layout {
                    it.width = progressContainer.width * item.invitedCount /
                            item.shouldInviteCount.coerceAtLeast(1)
                }
            }
        }
    }

    /**
     * Follows the same status and time branches as updateProgress. The click listener is replaced
     * on every tick, so a tap always acts on the current state.
     */
    private fun updateInvitationButton(item: HaggleGoodsInfo) {
        val escapedTime = escapedTime()
        when (item.haggleStatus) {
            1 -> {
                if (item.haggleRestTime - escapedTime > 0L) {
                    // Shows how many invitations are still missing, for example 5 required minus 2
                    // invited gives 3.
                    inviteButton.text = getString(
                        R.string.text_haggle_invite_more,
                        item.shouldInviteCount - item.invitedCount
                    )
                    inviteButton.click { sharePopup.showPopupWindow() }
                } else {
                    inviteButton.text = getString(R.string.text_haggle_again)
                    inviteButton.click { beginHaggling(item.goodsId) }
                }
            }
            2 -> {
                when (item.receiveStatus) {
                    1 -> {
                        if (item.receiveRestTime - escapedTime > 0L) {
                            inviteButton.text =
                                getString(R.string.text_haggle_invite_complete)
                            inviteButton.click {
                                // "haggle/detail" matches path() and the destination url.
                                navigator.toHaggleRewardsFragment(
                                    this,
                                    item,
                                    "haggle/detail"
                                )
                            }
                        } else {
                            inviteButton.text = getString(R.string.text_haggle_again)
                            inviteButton.click { beginHaggling(item.goodsId) }
                        }
                    }
                    2,
                    5 -> {
                        inviteButton.text = getString(R.string.text_haggle_again)
                        inviteButton.click { beginHaggling(item.goodsId) }
                    }
                }
            }
            3 -> {
                inviteButton.text = getString(R.string.text_haggle_again)
                inviteButton.click { beginHaggling(item.goodsId) }
            }
        }
    }

    /**
     * Starting a new haggle needs a bound mobile number. Without one, only the bind popup appears
     * and the request is not sent.
     */
    private fun beginHaggling(goodsId: Int) {
        ensureBindMobile(BeginHagglingRequest(this, goodsId))
    }

    private fun navigateUp() {
        // A non-blank popupTo pops the back stack to that destination instead of going back a
        // single step.
        if (popupTo.isNotBlank()) {
            findNavController().popBackStack(popupTo)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun ensureBindMobile(callback: () -> Unit) {
        // When no mobile number is bound, the callback is dropped, not queued. The user has to tap
        // again after binding.
        if (remote.userInfo.isMobileBind()) {
            callback()
        } else {
            bindMobilePopup.showPopupWindow()
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_haggle_detail
    }

    override fun path(): String {
        return "haggle/detail"
    }
}
