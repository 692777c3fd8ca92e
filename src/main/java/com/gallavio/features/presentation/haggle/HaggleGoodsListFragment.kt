/*
 * Shows the haggle goods list under an activity header with a rules popup and a live countdown.
 * initializeData loads the activity config (background colour, top image, rules), and
 * updateGoodsList reloads the rows each time the fragment is shown while resumed. A TimeTicker
 * counts ticks in escapedTick and asks every row to redraw. Rows read that count back through
 * escapedTime(), and the count goes back to zero whenever a new list arrives. Row actions from
 * HaggleGoodsBinder come back through the IPresent methods, and starting a haggle first requires a
 * bound mobile number.
 */
package com.gallavio.features.presentation.haggle

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.*
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.TimeTicker
import com.gallavio.features.data.GoodsType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.HaggleConfigInfo
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import com.gallavio.features.domain.usecase.BeginHaggling
import com.gallavio.features.domain.usecase.BindByMobile
import com.gallavio.features.domain.usecase.GetHaggleConfig
import com.gallavio.features.domain.usecase.GetHaggleGoodsList
import com.gallavio.features.presentation.invitation.SharePopup
import com.gallavio.features.presentation.settings.AuthBindingHelper
import javax.inject.Inject

@FragmentDestination(
    group = "haggle",
    url = "haggle/goods_list"
)
class HaggleGoodsListFragment : BaseFragment(), IPresent {

    @Inject lateinit var getHaggleConfig: GetHaggleConfig
    @Inject lateinit var getHaggleGoodsList: GetHaggleGoodsList
    @Inject lateinit var beginHaggling: BeginHaggling

    @Inject
    lateinit var bindByMobile: BindByMobile
    /**
     * The binder gets this fragment as its IPresent, so row clicks and the countdown call back
     * into the methods below.
     */
    private val adapter by lazy {
        RecyclerViewAdapter().register(
            HaggleGoodsInfo::class.java,
            HaggleGoodsBinder(this)
        )
    }
    /**
     * Counts ticks since the current list was loaded, so rows can compute time left relative to
     * the fetch.
     */
    private var escapedTick = 0L
    /**
     * Stays empty until getHaggleConfig answers. Until then, toHaggleDetailFragment and
     * shareToInvite pass its empty values on.
     */
    private var config = HaggleConfigInfo.empty()
    private val ticker by lazy {
        TimeTicker {
            // The count is bumped before onTimeChanged, so rows redrawn for this tick already see
            // the new value.
            escapedTick++
            onTimeChanged()
        }
    }
    private val sharePopup by lazy { SharePopup(navigator, this) }
    /**
     * Built once. Each toolbar-button click sets the current rule text as the message before
     * showing it. It is not cancelable, so only the confirm button closes it.
     */
    private val rulePopup by lazy {
        AlertPopup(this, cancelable = false)
            .title(R.string.text_activity_rule)
            .style {
                val content = findViewById<AppCompatTextView>(R.id.message)
                content.layout {
                    it.height = 280.dp
                }

                findViewById<MediumBoldTextView>(R.id.title).apply {
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }

                findViewById<AppCompatTextView>(R.id.message).apply {
                    setTopMargin(8.dp)
                    setMarginStart(16.dp)
                    setMarginEnd(16.dp)
                    setBottomMargin(24.dp)
                }
            }
            .confirmText(R.string.action_known)
            .withConfirmAction {
                it.dismiss()
            }
    }

    private val helper by lazy {
        AuthBindingHelper(navigator, this, bindByMobile)
    }

    private val bindMobilePopup by lazy {
        AlertPopup(this)
            .withoutTitle() // 不要顶部标题
            .message(R.string.text_alert_binding_mobile_for_cash_out)
            .style {
                val message = findViewById<AppCompatTextView>(R.id.message)
                message.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            .cancelText(R.string.action_wait)
            .withCancelAction {
                it.dismiss()
            }
            .confirmText(R.string.action_to_bind)
            .withConfirmAction {
                // Binding starts only after the popup has finished dismissing: first the SDK is
                // initialised, then the binding dialog opens.
                it.dismissWith {
                    helper.sdkInit()
                    helper.toBindingAuthDialog()
                }
            }
    }

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive while no view exists, and requireView would throw then.
        if (view != null) {
            val toolbar = requireView().findViewById<View>(R.id.toolbar)
            toolbar.setTopPadding(insets.top)

            val goodsList = requireView().findViewById<RecyclerView>(R.id.goodsList)
            // Keeps an extra 8 dp under the last row beyond the system inset.
            goodsList.setBottomPadding(insets.bottom + 8.dp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
            .setText(R.string.title_haggle_for_all)
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton)
            .setText(R.string.text_activity_rule)

        requireView().findViewById<RecyclerView>(R.id.goodsList).apply {
            adapter = this@HaggleGoodsListFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        // The ticker starts with each view and is stopped in onDestroyView.
        ticker.start()
    }

    override fun initializeData() {
        super.initializeData()
        // Content and status stay invisible until data arrives. The config callback reveals the
        // content, and updateGoodsList sets the status.
        requireView().findViewById<NestedScrollView>(R.id.contentLayout).invisible()
        requireView().findViewById<MediumBoldTextView>(R.id.status).invisible()
        getHaggleConfig().async(this, true) {
            config = it

            requireView().findViewById<NestedScrollView>(R.id.contentLayout).visible()
            // Color.parseColor throws IllegalArgumentException if bgColor is not a parseable
            // colour string.
            requireView().findViewById<NestedScrollView>(R.id.contentLayout)
                .setBackgroundColor(Color.parseColor(it.bgColor))

            requireView().findViewById<AppCompatImageView>(R.id.topImage)
                .loadLargeImage(it.img)

            // This listener is set only once the config has loaded, so the rule text it shows is
            // the loaded one.
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).click {
                rulePopup.padding(24.dp)
                    .message(it.rule)
                    .showPopupWindow()
            }
        }
    }

    override fun onShown() {
        super.onShown()
        // The list reloads only when onShown comes while the fragment is resumed.
        if (isResumed) {
            updateGoodsList()
        }
    }

    private fun onTimeChanged() {
        // While hidden no rows are redrawn, but escapedTick keeps counting.
        if (isHidden) {
            return
        }

        if (adapter.collection.isNotEmpty()) {
            // The TICKER_CHANGED payload lets the binder do a partial bind of the countdown
            // instead of a full rebind of each row.
            adapter.notifyItemRangeChanged(0, adapter.collection.size, Payloads.TICKER_CHANGED)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ticker.stop()
    }

    override fun escapedTime(): Long {
        return escapedTick
    }

    override fun toGoodsFragment(goodsId: Int) {
        navigator.toGoodsDetailFragment(this, goodsId, GoodsType.HAGGLE)
    }

    override fun toHaggleDetailFragment(haggleId: Int) {
        navigator.toHaggleDetailFragment(this, haggleId, config)
    }

    override fun shareToInvite(goods: HaggleGoodsInfo) {
        sharePopup.withAction {
            // The cast throws ClassCastException if the popup hands over anything other than a
            // ShareType.
            navigator.shareTo(
                it as ShareType,
                requireActivity(),
                goods.title,
                getString(R.string.text_desc_haggle_share),
                config.shareDomain + "bargainFree.html#/index?userId=${remote.userInfo.id}&bargainRecordId=${goods.id}",
                goods.cover
            )
        }
        sharePopup.showPopupWindow()
    }

    override fun toHaggleRewardsFragment(goods: HaggleGoodsInfo) {
        navigator.toHaggleRewardsFragment(this, goods)
    }

    override fun beginHaggling(goodsId: Int) {
        // The argument is a Params, not an Int, so this calls the injected use case's invoke and
        // does not recurse. On success it opens the detail of the newly created haggle id.
        ensureBindMobile {
            beginHaggling(BeginHaggling.Params(goodsId)).async(this) {
                toHaggleDetailFragment(it.id)
            }
        }
    }

    override fun updateGoodsList() {
        getHaggleGoodsList().async(this, true) {
            requireView().findViewById<MediumBoldTextView>(R.id.status)
                .setVisibility(if (it.firstOrNull { item -> item.hasGotTask } != null) View.VISIBLE else View.GONE)

            adapter.refresh = true
            adapter.collection = it
            // Resets the countdown base to the moment this list arrived.
            escapedTick = 0L
        }
    }

    private fun ensureBindMobile(callback: () -> Unit) {
        if (remote.userInfo.isMobileBind()) {
            callback.invoke()
        } else {
            // With no bound mobile the callback is dropped, so the user must tap again after
            // binding.
            bindMobilePopup.showPopupWindow()
        }
    }

    override fun layoutId() = R.layout.layout_fragment_haggle_goods_list

    override fun path(): String {
        // Must match the url in @FragmentDestination above.
        return "haggle/goods_list"
    }
}
