/*
 * Shows another user's profile page: a collapsing header with avatar, name, stats and action
 * buttons above a tabbed pager of that user's posts. onViewCreated creates the view model, puts
 * every header view into a placeholder state, then dispatches a profile update. Each emitted State
 * goes through renderState, and a UserProfile change fills the header, the tab titles and the
 * options menu. The app bar offset callback fades and recolors the header and moves avatar, name
 * and buttons toward their toolbar counterparts. Blacklist actions and attention toggles on the
 * event bus re-dispatch the profile update so the page re-renders.
 */
package com.gallavio.features.presentation.user

import android.animation.ArgbEvaluator
import android.animation.RectEvaluator
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.adapter.SmartNavigatorAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.OptionsMenuPopup
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.features.data.ReportType
import com.gallavio.features.domain.usecase.PullToBlacklist
import com.gallavio.features.domain.usecase.RemoveFromBlacklist
import com.gallavio.features.domain.usecase.RequestUpdate
import javax.inject.Inject
import kotlin.properties.Delegates
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.*
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.Gender
import com.gallavio.features.data.PostType
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.usecase.Attention
import com.gallavio.features.presentation.attention.AttentionPagesFragment
import com.gallavio.features.presentation.post.PostPageAdapter
import com.gallavio.features.utils.DescendantOffsetUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.layout_fragment_other_user.view.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * The destination url is the same string that path() returns.
 */
@FragmentDestination(
    group = "main",
    url = "main/user/other"
)
/**
 * The fragment registers itself with appBar in renderUserProfileState to receive collapse offsets.
 */
class OtherUserFragment : BaseFragment(), AppBarLayout.OnOffsetChangedListener {

    private val argbEvaluator by lazy { ArgbEvaluator() }
    private val boundsEvaluator by lazy { RectEvaluator() }

    /**
     * Read from the bundle built by arguments(), falling back to -1 when the argument is missing;
     * it feeds the use cases, the transition name and isCurrentUser.
     */
    val userId by lazy { arguments?.getInt(PARAMS_USER_ID) ?: -1 }

    @Inject lateinit var requestUpdate: RequestUpdate
    @Inject lateinit var removeFromBlacklist: RemoveFromBlacklist
    @Inject lateinit var pullToBlacklist: PullToBlacklist

    /**
     * Assigned in initializeViewModel, which onViewCreated runs before initializeViews and
     * initializeData, both of which reach the view model.
     */
    private lateinit var viewModel: UserViewModel

    // The status bar is refreshed only when the value really changes.
    private var expanded by Delegates.observable(true) { _, old, new ->
        if (old != new) updateUiState()
    }

    /**
     * The confirm action is attached anew each time the blacklist option is picked, so the popup
     * itself holds no per-user state.
     */
    val pullToBlacklistPopup by lazy {
        AlertPopup(this, cancelable = false)
            .withoutTitle()
            .message(R.string.text_alert_pull_to_blacklist)
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_pull_to_blacklist)
    }

    /**
     * The items are supplied by updateMoreMenu; a selection is routed by the item's string
     * resource label.
     */
    private val optionsMenuPopup by lazy {
        OptionsMenuPopup(this).setSelectListener {
            when (it.label) {
                // Adding to the blacklist goes through a confirmation; only after the popup has
                // dismissed does the use case run.
                R.string.action_pull_to_blacklist -> pullToBlacklistPopup
                    .withConfirmAction { popup ->
                        popup.dismissWith {
                            // On success the menu is switched to offer removal and the profile is
                            // fetched again, so blacklist-dependent views re-render.
                            pullToBlacklist(PullToBlacklist.Params(userId)).async(this@OtherUserFragment) {
                                updateMoreMenu(true)
                                viewModel.dispatch(Action.UpdateUserProfile(userId))
                                toast(R.string.text_pull_to_blacklist_success)
                            }
                        }
                    }
                    .showPopupWindow()
                // Removal runs at once, with no confirmation step, and then mirrors the success
                // handling of the add path.
                R.string.action_remove_from_blacklist -> {
                    removeFromBlacklist(RemoveFromBlacklist.Params(userId)).async(this@OtherUserFragment) {
                        updateMoreMenu(false)
                        viewModel.dispatch(Action.UpdateUserProfile(userId))
                        toast(R.string.text_remove_from_blacklist_success)
                    }
                }
                R.string.action_report -> {
                    // The user id is passed for both id parameters, with an empty string as the
                    // last argument.
                    navigator.toReportReasonFragment(this@OtherUserFragment, ReportType.User,
                        userId, userId, String.empty())
                }
            }
        }
    }

    /**
     * Builds the tab strip for the CommonNavigator; its count follows the page adapter, whose
     * collection is only filled in renderUserProfileState, which then calls notifyItemsChanged.
     */
    private val tabsAdapter by lazy {
        object : SmartNavigatorAdapter<SmartPagerTitleView>() {

            override fun getCount(): Int = adapter.count

            override fun createItemView(context: Context, index: Int): SmartPagerTitleView {
                return SmartPagerTitleView(context).apply {
                    setSelectedColor(context.colorAccent)
                    expandTouchDelegate(10.dp, 0)
                    // Tapping a tab switches the pager; ViewPagerHelper carries page changes back
                    // to the indicator.
                    click { requireView().userPages.currentItem = index }
                    // Each tab takes an equal share of the fragment width.
                    observeGlobalLayout {
                        view?.let {
                            // Once the root is laid out, the tab width is the root width split
                            // evenly, e.g. a 1080 px root with 4 tabs gives 270 px per tab.
                            layoutParams = LinearLayout.LayoutParams(it.width / count,
                                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                topMargin = 14.dp
                            }
                        }
                    }
                }
            }

            override fun bindItemView(context: Context, titleView: SmartPagerTitleView, index: Int) {
                // Titles embed counts from the view model's current profile, so they are rebuilt
                // whenever notifyItemsChanged runs.
                titleView.text = getPageTitle(index)
            }

            /**
             * MODE_EXACTLY draws a fixed 16dp line under the selected tab rather than one spanning
             * the tab width.
             */
            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 16.dp.toFloat()
                    lineHeight = 4.dp.toFloat()
                    roundRadius = 2.dp.toFloat()
                    setColors(context.colorAccent)
                }
            }
        }
    }

    /**
     * Sets every profile-driven view to its pre-data state; invisible keeps the space reserved,
     * gone collapses it, and renderUserProfileState reveals them later.
     */
    private fun initializeViews() {
        requireView().backButton.click { findNavController().navigateUp() }
        // The options menu is unavailable on one's own profile and for a visitor.
        if (isCurrentUser() || isVisitor()) requireView().moreButton.invisible() else requireView().moreButton.click { optionsMenuPopup.showPopupWindow() }
        requireView().messageButton.invisible()
        requireView().focusButton.invisible()

        requireView().indexImage.setImageResource(R.drawable.ic_default_index_image)

        requireView().name.invisible()
        requireView().masterPanel.gone()
        requireView().rankingPanel.gone()

        requireView().gender.gone()
        requireView().city.gone()
        requireView().ipLocation.gone()

        requireView().userLevel.invisible()
        requireView().medalPanel.invisible()

        requireView().selfDescribe.invisible()

        requireView().likePanel.invisible()
        requireView().attentionPanel.invisible()
        requireView().fansPanel.invisible()

        requireView().urgUpdateButton.gone()

        // The adapter is attached with no collection yet; pages appear once the first profile
        // arrives.
        requireView().userPages.adapter = adapter
        // Keeps all 4 or 5 post pages alive; onOffsetChanged only reaches pages that are attached
        // children of userPages.
        requireView().userPages.offscreenPageLimit = posts.size

        requireView().avatar.setImageResource(R.drawable.ic_logo_circle)
        // A per-user transition name; it becomes the shared element when opening
        // ChangeAvatarFragment.
        requireView().avatar.transitionName = "avatar#$userId"

        ViewPagerHelper.bind(requireView().userTabs, requireView().userPages)
        requireView().userTabs.navigator = CommonNavigator(requireContext()).apply { adapter = tabsAdapter }
        // Selects the indicator for the pager's current page, so tabs and pages agree at start.
        requireView().userTabs.onPageSelected(requireView().userPages.currentItem)

        // Starts at -16dp, the same value onOffsetChanged gives at fraction 0.
        requireView().pagesLayout.translationY = (-16).dpf

        // The button is shown only by renderUserProfileState; after a successful request it is
        // hidden again.
        requireView().urgUpdateButton.click {
            requestUpdate(RequestUpdate.Params(userId)).async(this) {
                toast(R.string.toast_urg_updated)
                requireView().urgUpdateButton.gone()
            }
        }

        UmengUtils.send(requireContext(), UEvent.BrowseUserHome)
    }

    companion object {

        private const val PARAMS_USER_ID = "user_id"

        /**
         * Creates the fragment outside navigation; arguments() builds the same bundle for
         * navigation callers.
         */
        fun newInstance(userId: Int): OtherUserFragment {
            val fragment = OtherUserFragment()
            fragment.arguments = arguments(userId)
            return fragment
        }

        fun arguments(userId: Int): Bundle {
            return bundleOf(PARAMS_USER_ID to userId)
        }
    }

    @Inject lateinit var still: StillPrefs

    @Inject lateinit var attention: Attention

    /**
     * The page adapter gets the application context and the child fragment manager, so its pages
     * are nested in this fragment.
     */
    val adapter by lazy { PostPageAdapter(requireContext().applicationContext, childFragmentManager, userId, true) }

    /**
     * Viewing one's own profile adds a fifth collect page; the order matches positions 0 to 4 in
     * getPageTitle.
     */
    private val posts by lazy {
        if (isCurrentUser()) {
            listOf(PostType.UserProduction to String.empty(), PostType.UserQuestion to String.empty(), PostType.UserAnswer to String.empty(), PostType.UserLike to String.empty(), PostType.UserCollect to String.empty())
        } else {
            listOf(PostType.UserProduction to String.empty(), PostType.UserQuestion to String.empty(), PostType.UserAnswer to String.empty(), PostType.UserLike to String.empty())
        }
    }

    private val likeCountPopup by lazy { LikeCountPopup(this) }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_other_user
    }

    override fun path(): String {
        return "main/user/other"
    }

    /**
     * Order matters: initializeData dispatches through the view model, which must already exist
     * and be observed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    override fun isLightUiState(): Boolean {
        return false
    }

    /**
     * Any assignment requests a layout, even with an unchanged value, and onOffsetChanged assigns
     * it on every offset change.
     */
    private var lightStatusBar: Boolean by Delegates.observable(false) { _, _, _ ->
        view?.requestLayout()
    }

    override fun isLightStatusBar(): Boolean {
        return lightStatusBar
    }

    /**
     * Returns early when the view is gone, since the calls below need requireView.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view == null) return

        requireView().toolbar.setTopPadding(insets.top)
        // The toolbar's and back button's heights are known once the toolbar is laid out with its new padding.
        requireView().toolbar.doOnLayout {
            // basePanel starts below the padded toolbar; the toolbarLayout minimum height sets the
            // collapsed height that onOffsetChanged uses to compute its range.
            requireView().basePanel.setTopPadding(requireView().toolbar.height)
            requireView().toolbarLayout.setMinimumHeight(
                requireView().backButton.height + 32.dp + insets.top
            )
        }
    }

    /**
     * An attention toggle posted on RxBus triggers a profile update on the main thread, so counts
     * and the follow button refresh.
     */
    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(UserViewModel::class.java)
        observe(viewModel.observableState, ::renderState)
        RxBus.instance.observe(this, Event.ToggleAttention::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewModel.dispatch(Action.UpdateUserProfile(userId)) }
    }

    /**
     * Runs after the base initialization and starts the first profile load.
     */
    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.UpdateUserProfile(userId))
    }

    /**
     * The base class decides from the last change whether reload should run.
     */
    override fun needReload(): Boolean {
        return viewModel.currentState().change.needReload()
    }

    /**
     * Reloading dispatches GetUserProfile, not the UpdateUserProfile used on first load.
     */
    override fun reload() {
        viewModel.dispatch(Action.GetUserProfile(userId))
    }

    /**
     * Idle and any other change kinds leave the views untouched.
     */
    private fun renderState(state: State) {
        when {
            state.change is Change.Loading -> renderLoadingState()
            state.change is Change.Failure -> renderFailureState(state.change.failure)
            state.change is Change.UserProfile -> renderUserProfileState(state.profile)
        }
    }

    /**
     * Loading has no visual effect here; views keep their placeholder state.
     */
    private fun renderLoadingState() {

    }

    private fun renderUserProfileState(profile: UserProfileInfo) {
        // The empty default profile of State is skipped, so an idle state renders nothing.
        if (profile.isEmpty()) return

        adapter.beInBlacklist = profile.beInBlacklist

        // Index 3 is the UserLike page in the posts order.
        if (profile.likePrivate()) adapter.setPrivate(3)

        // The collection is assigned only once, so later profile updates keep the existing pages.
        if (adapter.collection.isEmpty()) adapter.collection = posts

        requireView().name.visible()
        requireView().selfDescribe.visible()
        requireView().likePanel.visible()
        requireView().attentionPanel.visible()
        requireView().fansPanel.visible()

        if (profile.isCanceled) requireView().moreButton.invisible()

        // Shown only for another user's profile that is followed and not yet urged; any other
        // combination hides it.
        requireView().urgUpdateButton.visibility = if (!profile.isCurrentUser && profile.isFocus && !profile.isUrgUpdated) View.VISIBLE else View.GONE

        updateFocusButton(profile)

        // The listener is rebound on each render so it acts on the newest profile.
        requireView().focusButton.click {
            requireView().focusButton.toggle(this, attention, profile)
        }

        // Messaging needs another user's profile that is followed and whose account is not
        // canceled.
        requireView().messageButton.visibility = if (!profile.isCurrentUser && profile.isFocus && !profile.isCanceled) View.VISIBLE else View.GONE
        requireView().messageButton.click { navigator.toChatFragment(this, profile.aliasId(), profile.nickname, profile.avatar) }

        // A canceled account shows fixed text as its name and skips images, ranking, level,
        // medals, base info, master panel and self-description, which keep their placeholder
        // state.
        if (profile.isCanceled) {
            requireView().name.setText(R.string.text_canceled)
        } else {

            if (profile.indexImage.isNotBlank()) requireView().indexImage.load(profile.indexImage)

            if (profile.avatar.isNotBlank()) requireView().avatar.lazyLoad(profile.avatar, GlideRequestOptions.AVATAR)
            requireView().avatar.click {
                navigator.toFragment(
                    this,
                    "user/profile/changeAvatar",
                    ChangeAvatarFragment.arguments(profile.avatar, isCurrentUser(), requireView().avatar.transitionName),
                    FragmentNavigatorExtras(requireView().avatar to requireView().avatar.transitionName)
                )
            }

            requireView().name.text = profile.nickname
            if (profile.hasRanking()) {
                requireView().rankingPanel.visible()
                requireView().rankingIcon.setImageResource(profile.rankingIcon())
                requireView().ranking.text = profile.ranking(requireContext())
            } else {
                requireView().rankingPanel.gone()
            }

            requireView().userLevel.visible()
            requireView().userLevel.text = profile.level
            requireView().userLevel.click { navigator.toUserLevelFragment(this, profile.userId) }

            requireView().medal.text = getString(R.string.text_medal_count, profile.medalCount)
            requireView().medalPanel.visibility = if (profile.medalCount > 0) View.VISIBLE else View.GONE
            requireView().medalPanel.click { navigator.toMedalListFragment(this, profile.userId) }
            // Depends on the visibilities set just above, so it must run after them.
            requireView().rewardPanel.visibility = if (requireView().rankingPanel.visibility == View.VISIBLE || requireView().medalPanel.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            if (profile.gender.isNotBlank()) {
                requireView().gender.visible()
                // Gender.valueOf throws IllegalArgumentException when the uppercased value matches
                // no constant.
                requireView().gender.setText(Gender.valueOf(profile.gender.upperCase).text)
            } else {
                requireView().gender.gone()
            }
            if (profile.city.isNotBlank()) {
                requireView().city.visible()
                requireView().city.text = profile.city
            } else {
                requireView().city.gone()
            }
            if (profile.ipLocation.isNotBlank()) {
                requireView().ipLocation.visible()
                requireView().ipLocation.text = getString(R.string.text_ip_location, profile.ipLocation)
            } else {
                requireView().ipLocation.gone()
            }
            // Like rewardPanel, this reads visibilities set above and is hidden when all three are
            // gone.
            requireView().baseInfoPanel.visibility = if (requireView().gender.visibility == View.VISIBLE || requireView().city.visibility == View.VISIBLE || requireView().ipLocation.visibility == View.VISIBLE) View.VISIBLE else View.GONE

            if (profile.isMaster) {
                requireView().masterPanel.visible()
                requireView().masterIcon.setImageResource(profile.role.icon)
                requireView().master.text = profile.masterContent(requireContext())
            } else {
                requireView().masterPanel.gone()
            }
            // The second argument is true only when viewing someone else.
            requireView().selfDescribe.text = profile.selfDescribe(requireContext(), !isCurrentUser())
        }
        // Copies the header name into the toolbar twin used as the target of the name animation,
        // in both the canceled and normal branches.
        requireView().name1.text = requireView().name.text
        requireView().likePanel.expandTouchDelegate(4.dp, 0)
        requireView().likePanel.isEnabled = !profile.isCanceled
        // While beInBlacklist is set, a toast replaces the like count popup.
        requireView().likePanel.click {
            if (profile.beInBlacklist) toast(R.string.text_show_info_in_blacklist)
            else likeCountPopup.showLikeCount(profile.beLikeCount(), profile.nickname, isCurrentUser())
        }
        requireView().likeCount.text = profile.beLikeCount().probable

        requireView().attentionCount.text = profile.attentionCount().probable
        requireView().attentionPanel.isEnabled = !profile.isCanceled
        requireView().attentionPanel.click {
            // Attention opens with 1 and fans with 0; both lists get the restricted flag when
            // beInBlacklist or attentionPrivate is true.
            navigator.toFragment(this, "user/attention", AttentionPagesFragment.arguments(userId, 1, profile.beInBlacklist || profile.attentionPrivate()))
        }
        requireView().fansCount.text = profile.fansCount().probable
        requireView().fansPanel.isEnabled = !profile.isCanceled
        requireView().fansPanel.click {
            navigator.toFragment(this, "user/attention", AttentionPagesFragment.arguments(userId, 0, profile.beInBlacklist || profile.attentionPrivate()))
        }

        // Rebuilds tab titles with the new counts.
        tabsAdapter.notifyItemsChanged()

        // The menu offers removal when inBlacklist is true and adding otherwise.
        updateMoreMenu(profile.inBlacklist)

        // While beInBlacklist is set, the collapse animation is detached; otherwise it is attached
        // on each render.
        if (profile.beInBlacklist) requireView().appBar.removeOnOffsetChangedListener(this) else requireView().appBar.addOnOffsetChangedListener(this)
    }

    /**
     * After the base handling, the name and a welcome text are shown in place of profile data.
     */
    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)

        requireView().name.visible()
        requireView().selfDescribe.visible()
        requireView().selfDescribe.text = requireContext().getString(R.string.text_welcome)
    }

    /**
     * Maps a page position to its title with a count, e.g. position 3 uses likeCount; positions
     * above 4 throw IllegalArgumentException.
     */
    fun getPageTitle(position: Int): String {
        val profile = viewModel.currentState().profile
        return when (position) {
            0 -> getString(PostType.UserProduction.title, profile.productionCount().probable)
            1 -> getString(PostType.UserQuestion.title, profile.questionCount().probable)
            2 -> getString(PostType.UserAnswer.title, profile.answerCount().probable)
            3 -> getString(PostType.UserLike.title, profile.likeCount().probable)
            4 -> getString(PostType.UserCollect.title, profile.collectCount().probable)
            else -> throw IllegalArgumentException("Not support position: $position")
        }
    }

    /**
     * Both menus have three items; only the middle blacklist action differs.
     */
    fun updateMoreMenu(inBlacklist: Boolean) {
        if (inBlacklist) {
            optionsMenuPopup.itemList(listOf(
                MenuItemInfo.Options(R.string.action_report),
                MenuItemInfo.Options(R.string.action_remove_from_blacklist, true),
                MenuItemInfo.Options(R.string.action_cancel)
            ))
        } else {
            optionsMenuPopup.itemList(listOf(
                MenuItemInfo.Options(R.string.action_report),
                MenuItemInfo.Options(R.string.action_pull_to_blacklist, true),
                MenuItemInfo.Options(R.string.action_cancel)
            ))
        }
    }

    /**
     * Fraction runs from 0 when expanded to 1 when collapsed. E.g. toolbarLayout height 600 px and
     * minimum 200 px give a range of 400; offset -100 gives fraction 0.25, so indexImage alpha is
     * 0.75 and page items move by (0.25-1)*400/2 = -150 px.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        if (view == null) return

        val range = (requireView().toolbarLayout.height - requireView().toolbarLayout.minimumHeight).toFloat()
        val fraction = -offset / range
        requireView().indexImage.alpha = 1 - fraction
        requireView().basePanel.alpha = 1 - fraction
        requireView().userPages.children.forEach {
            // Page content rises with the header and reaches no shift when fully collapsed.
            it.findViewById<View>(R.id.itemPanel)?.translationY = (fraction - 1) * range / 2
            it.findViewById<View>(R.id.commentsList)?.translationY = (fraction - 1) * range / 2
        }
        // Goes from -16dp when expanded to 0 when collapsed.
        requireView().pagesLayout.translationY = (-16).dpf * (1 - fraction)

        // The status bar turns light once more than half collapsed.
        lightStatusBar = fraction > .5f

        // Blends from textColorLight at fraction 0 to textColorPrimary at fraction 1; it tints the
        // icons and the name.
        val colorEvaluate = argbEvaluator.evaluate(fraction, requireContext().textColorLight, requireContext().textColorPrimary) as Int
        requireView().backButton.setColorFilter(colorEvaluate)
        requireView().moreButton.setColorFilter(colorEvaluate)

        requireView().urgUpdateButton.alpha = 1 - fraction

        transitionTo(requireView().avatar, requireView().avatar1, fraction)
        // Padding shrinks from 2dp to 0 while collapsing.
        val padding = (2.dp * (1 - fraction)).toInt()
        requireView().avatar.setPadding(padding, padding, padding, padding)

        translationTo(requireView().name, requireView().name1, fraction)
        // Text size goes from 16 when expanded down to 13 when collapsed; the name turns bold
        // while the header is at most half collapsed.
        requireView().name.textSize = 13 + 3 * (1 - fraction)
        if (fraction > .5) requireView().name.normal() else requireView().name.bold()
        requireView().name.setTextColor(colorEvaluate)

        // The tag holds whether the current user already follows this profile
        if (requireView().focusButton.tag is Boolean) {
            // The tag is set only by updateFocusButton, so buttons are not animated before the
            // first profile render. A followed user's button stays in place and fades out;
            // otherwise it moves to button1.
            if (requireView().focusButton.tag as Boolean) {
                requireView().focusButton.translationX = 0f
                requireView().focusButton.translationY = 0f
                requireView().focusButton.setPaddingHorizontal(12.dp)
                requireView().focusButton.setMarginStart(8.dp)
                requireView().focusButton.alpha = 1 - fraction
            } else {
                translationTo(requireView().focusButton, requireView().button1, fraction)
                // Horizontal padding goes from 38dp at fraction 0 to 12dp at fraction 1, matching
                // the widths set in updateFocusButton.
                requireView().focusButton.setPaddingHorizontal((26 * (1 - fraction) + 12).dp)
            }
            translationTo(requireView().messageButton, requireView().button1, fraction)
            requireView().messageButton.setPaddingHorizontal((26 * (1 - fraction) + 12).dp)
        }

        // The level fades out as the header collapses.
        requireView().userLevel.alpha = 1 - fraction
    }

    /**
     * isSelected marks the beInBlacklist state; the tag holds isFocus for onOffsetChanged.
     */
    private fun updateFocusButton(profile: UserProfileInfo) {
        requireView().focusButton.isSelected = profile.beInBlacklist
        requireView().focusButton.tag = profile.isFocus
        if (profile.isFocus) {
            requireView().focusButton.setPaddingHorizontal(12.dp)
            requireView().focusButton.setMarginStart(8.dp)
        } else {
            requireView().focusButton.setPaddingHorizontal(38.dp)
            requireView().focusButton.setMarginStart(12.dp)
        }
        requireView().focusButton.setItem(profile)
        if (isCurrentUser() || profile.isCanceled) requireView().focusButton.invisible() else requireView().focusButton.visible()
    }

    // Bounds inside the fragment's root, measured once and cached in the view's tag
    private val View.bounds get() = getTag(R.id.view_bounds) as Rect? ?: Rect().also {
        DescendantOffsetUtils.getDescendantRect(requireView() as ViewGroup, this, it)
        setTag(R.id.view_bounds, it)
    }

    // Current bounds inside the fragment's root, measured again on every call
    private val View.desc get() = (getTag(R.id.view_bounds) as Rect? ?: Rect()).also {
        // When a cached Rect exists it is refilled in place, so calling desc also updates the
        // cached value that bounds returns.
        DescendantOffsetUtils.getDescendantRect(requireView() as ViewGroup, this, it)
    }

    /**
     * At fraction 0 the start is measured again, which refreshes the cache; later calls use the
     * cached start so the view's own scale and translation don't feed back. E.g. start
     * (0,0,100,100), target (280,10,320,50), fraction 0.5 gives (140,5,210,75): scale 0.7 and
     * translation (125,-10).
     */
    private fun transitionTo(view: View, target: View, fraction: Float) {
        val start = (if (fraction == .0f) view.desc else view.bounds)
        val end = target.desc

        val desc = boundsEvaluator.evaluate(fraction, start, end)
        val scaleX = desc.width() / start.width().toFloat()
        val scaleY = desc.height() / start.height().toFloat()

        view.scaleX = scaleX
        view.scaleY = scaleY

        view.translationX = desc.exactCenterX() - start.exactCenterX()
        view.translationY = desc.exactCenterY() - start.exactCenterY()
    }

    /**
     * Moves without scaling: the left edges are aligned horizontally and the centers vertically.
     * It is used for the name and the buttons.
     */
    private fun translationTo(view: View, target: View, fraction: Float) {
        val start = (if (fraction == .0f) view.desc else view.bounds)
        val end = target.desc

        val desc = boundsEvaluator.evaluate(fraction, start, end)

        view.translationX = (desc.left - start.left).toFloat()
        view.translationY = desc.exactCenterY() - start.exactCenterY()
    }

    /**
     * Compares against the signed-in user's id; a missing argument (-1) only matches if that id is
     * also -1.
     */
    private fun isCurrentUser(): Boolean {
        return userId == remote.userInfo.id
    }
}
