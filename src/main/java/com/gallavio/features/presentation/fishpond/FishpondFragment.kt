/*
 * Hosts one fishpond's page: a collapsing header with the pond's details, a pager of module pages,
 * a celebrity ranking panel, a row of the user's interested ponds, and a tabbed pager of post
 * lists. The fishpond id and two options come from the argument bundle. Actions go to
 * FishpondViewModel, and each emitted State is drawn by renderState, one branch per kind of
 * change. RxBus join/exit events and TUICore group events also trigger reloads. Scrolling the app
 * bar fades the header, shifts overlays inside each post page and flips the status bar style.
 */
package com.gallavio.features.presentation.fishpond

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.load
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.observePreDraw
import com.gallavio.core.extension.setFade
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.extension.async
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.indicator.LinePageIndicator
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.FishpondJoinButton
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.PostType
import com.gallavio.features.domain.bean.CelebrityRankingInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.PostParams
import com.gallavio.features.domain.usecase.ApplyChatGroup
import com.gallavio.features.domain.usecase.ExitFishpond
import com.gallavio.features.domain.usecase.GetFishExperienceList
import com.gallavio.features.domain.usecase.GetTaskCredits
import com.gallavio.features.domain.usecase.JoinFishpond
import com.gallavio.features.domain.usecase.SelectFishpond
import com.gallavio.features.domain.usecase.SetFishExperience
import com.gallavio.features.presentation.post.PostPageAdapter
import com.gallavio.features.presentation.ranking.RankingType
import com.tencent.qcloud.tuicore.TUICore

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject


import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@FragmentDestination(group = "main", url = "main/fishpond")
class FishpondFragment : BaseFragment() {
    @Inject
    lateinit var applyChatGroup: ApplyChatGroup
    @Inject
    lateinit var exitFishpond: ExitFishpond
    @Inject
    lateinit var getFishExperienceList: GetFishExperienceList
    @Inject
    lateinit var getTaskCredits: GetTaskCredits
    @Inject
    lateinit var joinFishpond: JoinFishpond
    @Inject
    lateinit var selectFishpond: SelectFishpond
    @Inject
    lateinit var setFishExperience: SetFishExperience

    internal lateinit var viewModel: FishpondViewModel

    /**
     * Read once from the arguments; true shows a back button in place of the interested-ponds row
     * and switch button, and false is assumed when there are no arguments.
     */
    private val fromOther: Boolean by lazy { arguments?.getBoolean(PARAMS_FROM_OTHER) ?: false }

    /**
     * Four post tabs without ChooseBuy, used when the pond's marketSwitch is off; each entry pairs
     * the type with its resolved title string.
     */
    private val classicTabList by lazy { listOf(PostType.FishHot, PostType.FishNewest, PostType.FishOptimization, PostType.FishQuestion).map { it to getString(it.title) } }

    /**
     * Full five-tab list; the adapter starts with it, so offscreenPageLimit in initializeViews is
     * sized to five pages.
     */
    private val tabList by lazy { listOf(PostType.FishHot, PostType.FishNewest, PostType.FishOptimization, PostType.FishQuestion, PostType.ChooseBuy).map { it to getString(it.title) } }

    /**
     * Created on first access with the fishpond id current at that moment; renderDetailState later
     * swaps its params and collection when the loaded pond changes.
     */
    internal val adapter by lazy {
        PostPageAdapter(
                requireContext().applicationContext,
                childFragmentManager,
                fishpondId
        ).apply { collection = tabList }
    }

    private val moduleAdapter by lazy { ModuleAdapterFactory(this)() }
    private val tabsAdapter by lazy { TabsAdapterFactory(this)() }
    private val alertPopup by lazy { AlertPopup(this) }
    private val morePopup by lazy { MorePopupFactory(this)() }
    internal val joinSuccessPopup by lazy { JoinSuccessPopup(this) }
    /**
     * Shared popup whose message is refreshed with the pond's name on every detail render, so it
     * always names the pond currently shown.
     */
    internal val applyChatGroupPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_apply_chat_group_success)
            .confirmText(R.string.action_ok)
            .withConfirmAction(ApplyChatGroupPopupDismiss)
    }
    internal val gatherExperiencePopup by lazy { GatherExperiencePopupFactory(this)() }

    private var lightStatusBar by StatusBarStateObservable(false, this)

    private val groupStatusChangedAction by lazy { GroupStatusNotificationFactory(this)() }

    /**
     * Throws only when the arguments bundle itself is null; a bundle without the key yields 0 from
     * getInt.
     */
    internal val fishpondId: Int get() = arguments?.getInt(PARAMS_FISHPOND_ID) ?: throw IllegalArgumentException("need fishpond_id")

    /**
     * Read from the view model's current state on every access, so click handlers always see the
     * latest detail, not the one present when they were attached.
     */
    internal val detail: FishpondDetailInfo get() = viewModel.currentState().detail

    override fun isLightStatusBar() = lightStatusBar

    /**
     * A reload is requested only while the last state still carries a failure.
     */
    override fun needReload(): Boolean = viewModel.currentState().failure != null

    /**
     * May arrive when no view exists, hence the early return.
     */
    override fun onInsetsChanged(insets: Rect) {
        view ?: return
        // The toolbar's minimum height equals the status bar inset, so the collapsed header stops
        // below the status bar; the offset listener subtracts this minimum to get the scrollable
        // range.
        requireView().findViewById<ConstraintLayout>(R.id.basePanel)
                .setTopPadding(insets.top)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
                .minimumHeight = insets.top
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before views are set up, because click handlers and the pager
        // read it through detail and adapter.
        initializeViewModel()
        initializeViews()
    }

    override fun onShown() {
        super.onShown()
        // The page argument is consumed once: it is reset to -1 right after reading, so later
        // shows do not jump back. Only an index inside the current tab collection is applied, e.g.
        // 4 is ignored when only four classic tabs are present.
        runOnUiThread {
            val page = arguments?.getInt(PARAMS_PAGE) ?: -1
            arguments?.putInt(PARAMS_PAGE, -1)
            if (page >= 0 && page < adapter.collection.size) {
                requireView().findViewById<SpringViewPager>(R.id.fishPages)
                    .setCurrentItem(page, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the five TUICore registrations in initializeViewModel so the shared action is
        // not left registered after the view is gone.
        TUICore.unRegisterEvent(groupStatusChangedAction)
    }

    /**
     * Data is loaded again only when the view model holds a different pond than the arguments ask
     * for, e.g. after the fragment is reused with a new fishpond_id.
     */
    override fun shouldLazyLoad(): Boolean = viewModel.currentState().fishpondId != fishpondId

    override fun initializeData() {
        super.initializeData()

        // Start loads the pond for this id; the interested list is requested separately so it
        // refreshes even when the pond itself does not change.
        viewModel.dispatch(Action.Start(fishpondId))
        viewModel.dispatch(Action.GetFishpondInterested)
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[FishpondViewModel::class.java]
        observe(viewModel.observableState, ::renderState)

        // A join restarts the detail load only when it concerns this pond, but the interested list
        // is refreshed for any join, since joining any pond changes that row.
        RxBus.instance.observe(this, Event.JoinFishpond::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
                if (event.item.id == fishpondId){
                    viewModel.dispatch(Action.Start(fishpondId))
                }
                viewModel.dispatch(Action.GetFishpondInterested)
            }

        // Leaving any pond only refreshes the interested list; the shown detail is not reloaded
        // here.
        RxBus.instance.observe(this, Event.ExitFishpond::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { _ ->
                viewModel.dispatch(Action.GetFishpondInterested)
            }

        // One action handles all five group events listed; it is unregistered in onDestroyView.
        TUICore.registerEvent("eventGroup", "eventSubKeyJoinGroup", groupStatusChangedAction)
        TUICore.registerEvent("eventGroup", "eventExitGroup", groupStatusChangedAction)
        TUICore.registerEvent("eventGroup", "eventMemberKickedGroup", groupStatusChangedAction)
        TUICore.registerEvent("eventGroup", "eventMemberGroupDismiss", groupStatusChangedAction)
        TUICore.registerEvent("eventGroup", "eventMemberGroupRecycle", groupStatusChangedAction)
    }

    private fun initializeViews() {
        // Opened from elsewhere: the back button navigates up and the interested row is hidden.
        // Otherwise the switch button opens the fishpond selection screen.
        if (fromOther) {
            requireView().findViewById<LinearLayout>(R.id.interestedLayout).gone()
            requireView().findViewById<AppCompatImageView>(R.id.backButton).visible()
            requireView().findViewById<AppCompatImageView>(R.id.backButton).click { findNavController().navigateUp() }
        }
        else {
            requireView().findViewById<AppCompatImageView>(R.id.backButton).gone()
            requireView().findViewById<LinearLayout>(R.id.interestedLayout).visible()
            requireView().findViewById<AppCompatImageView>(R.id.switchButton).click {
                UmengUtils.send(requireContext(), UEvent.BrowseFishCircleList)
                navigator.toSelectFishpondDragFragment(this)
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.shareButton).click { morePopup.showPopupWindow() }
        // Hidden until ranking data arrives; the click does nothing while detail is still empty.
        requireView().findViewById<ConstraintLayout>(R.id.rankingPanel).invisible()
        requireView().findViewById<ConstraintLayout>(R.id.rankingPanel).click {
            if (detail.isNotEmpty()) {
                UmengUtils.send(requireContext(), UEvent.BrowseHallOfFame)
                navigator.toRankingFragment(this, RankingType.Celebrity, detail)
            }
        }
        requireView().findViewById<ViewPager2>(R.id.modulePages).adapter = moduleAdapter
        requireView().findViewById<FishpondJoinButton>(R.id.joinButton).bold()
        // Join and chat buttons and the description stay hidden until renderDetailState decides
        // which to show.
        requireView().findViewById<FishpondJoinButton>(R.id.joinButton).invisible()
        requireView().findViewById<MediumBoldTextView>(R.id.chatButton).invisible()
        requireView().findViewById<MediumBoldTextView>(R.id.chatButton).click {
            // Only a positive group chat id opens the chat screen; zero or negative ids are
            // ignored.
            if (detail.groupChatId > 0) {
                navigator.toChatGroupFragment(this, detail.groupChatId)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.description).invisible()
        // Keeps every post page attached so the app bar listener can reach each page through
        // children. It is sized from the five-tab list and is not reduced when the classic list is
        // used.
        requireView().findViewById<SpringViewPager>(R.id.fishPages).offscreenPageLimit = adapter.count
        requireView().findViewById<SpringViewPager>(R.id.fishPages).adapter = adapter
        // Reports a browse event for the first four post types; ChooseBuy and any other type
        // report nothing.
        requireView().findViewById<SpringViewPager>(R.id.fishPages)
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    when (adapter.collection[position].first) {
                        PostType.FishHot -> UmengUtils.send(
                                requireContext(),
                                UEvent.BrowseFishCircleHottest
                        )
                        PostType.FishNewest -> UmengUtils.send(
                                requireContext(),
                                UEvent.BrowseFishCircleNewest
                        )
                        PostType.FishOptimization -> UmengUtils.send(
                                requireContext(),
                                UEvent.BrowseFishCircleQuality
                        )
                        PostType.FishQuestion -> UmengUtils.send(
                                requireContext(),
                                UEvent.BrowseFishCircleQuestions
                        )
                        else -> Unit
                    }
                }
            })
        requireView().findViewById<MagicIndicator>(R.id.fishTabs).navigator =
            CommonNavigator(requireContext()).apply { adapter = tabsAdapter }
        // Binds the tab strip to the post pager so tab clicks and swipes stay in step.
        ViewPagerHelper.bind(
            requireView().findViewById<MagicIndicator>(R.id.fishTabs),
            requireView().findViewById<SpringViewPager>(R.id.fishPages)
        )
        // Fades the header and shifts the page overlays while the app bar collapses
        requireView().findViewById<AppBarLayout>(R.id.appBar)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                view ?: return@OnOffsetChangedListener
                // Scrollable range of the header. offset runs from 0 when expanded to 1 when fully
                // collapsed, e.g. maxHeight 400 and verticalOffset -200 give offset 0.5.
                val maxHeight =
                        requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).height -
                        requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).minimumHeight
                val offset = -verticalOffset.toFloat() / maxHeight
                // Works out to maxHeight * 0.5 * (offset - 1): with maxHeight 400, -200 when
                // expanded, -100 at half, 0 when collapsed. This keeps empty and loading views
                // near the visible part of the page.
                val distance = -(-maxHeight * 0.5f * (offset - 1f))
                // The header's alpha goes from 1 when expanded to 0 when collapsed.
                requireView().findViewById<ConstraintLayout>(R.id.topLayout).setFade(1 - offset)
                with (requireView().findViewById<SpringViewPager>(R.id.fishPages)) {
                    children.forEach {
                        // Every page must contain emptyPage and loading views; the write-post
                        // button is optional and skipped when absent.
                        val emptyPage = it.findViewById<View>(R.id.emptyPage)
                        val loading = it.findViewById<View>(R.id.loading)
                        val publishButton = it.findViewById<View?>(R.id.writePostButton)
                        emptyPage.translationY = distance
                        loading.translationY = distance
                        // Equals -verticalOffset - maxHeight: -400 when expanded with maxHeight
                        // 400, 0 when fully collapsed.
                        publishButton?.translationY = -verticalOffset.toFloat() - maxHeight
                    }
                }
                // StatusBarStateObservable refreshes the status bar only when the value flips at
                // half collapse.
                lightStatusBar = offset > 0.5f
                // Reported on every offset callback that lands exactly at full collapse.
                if (offset == 1f) {
                    UmengUtils.send(requireContext(), UEvent.ScrollDownFishCircleHottest)
                }
            })
    }

    /**
     * Dispatches on the kind of change carried by the state; kinds not listed draw nothing.
     */
    fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Detail -> renderDetailState(state.detail)
            is Change.InterestedFishponds -> renderInterestedFishponds(state.interested)
            is Change.Celebrities -> renderCelebrityRankingState(state.celebrities)
            is Change.Modules -> renderModulePagesState(state.toModulePages())
            else -> {}
        }
    }

    private fun renderLoadingState() {

    }

    private fun renderDetailState(detail: FishpondDetailInfo) {
        // An empty detail leaves the current header untouched.
        if (detail.isNotEmpty()) {
            with (adapter) {
                // A different pond id replaces the post params and clears the adapter, so pages
                // built for the old pond are not reused.
                if (params.id != detail.id) {
                    params = PostParams(detail.id)
                    clear()
                }
                collection = if (detail.marketSwitch) tabList else classicTabList
            }
            tabsAdapter.notifyDataSetChanged()
            // Clamps the selection when the tab list shrinks: a pager on ChooseBuy at index 4
            // moves to index 3 when the four classic tabs replace the five.
            if (requireView().findViewById<SpringViewPager>(R.id.fishPages).currentItem >= adapter.collection.size) {
                requireView().findViewById<SpringViewPager>(R.id.fishPages)
                    .setCurrentItem(adapter.collection.size - 1, false)
            }
            requireView().findViewById<AppCompatImageView>(R.id.indexImage)
                    .load(detail.fishBackgroundImg)
            requireView().findViewById<AppCompatImageView>(R.id.icon)
                    .lazyLoad(detail.icon, GlideRequestOptions.ICON_CIRCLE)
            requireView().findViewById<MediumBoldTextView>(R.id.name)
                    .text = detail.name
            applyChatGroupPopup.message(getString(R.string.text_apply_chat_group_success, detail.name))
            // The join button stays while the user is not a member or may still apply to the chat
            // group; it takes the detail and a click handler bound to this detail. Otherwise the
            // chat button shows only if the pond has a chat group.
            if (detail.isJoined.not() || detail.showApplyChatGroup) {
                requireView().findViewById<FishpondJoinButton>(R.id.joinButton).visible()
                requireView().findViewById<MediumBoldTextView>(R.id.chatButton).invisible()
                requireView().findViewById<FishpondJoinButton>(R.id.joinButton).setItem(detail)
                requireView().findViewById<FishpondJoinButton>(R.id.joinButton)
                        .click(DetailStateRenderer(this, detail))
            } else {
                requireView().findViewById<FishpondJoinButton>(R.id.joinButton).invisible()
                requireView().findViewById<MediumBoldTextView>(R.id.chatButton).visibility =
                        if (detail.hasChatGroup()) View.VISIBLE else View.GONE
            }
            requireView().findViewById<LinearLayout>(R.id.description).visible()
            // Counts are shown through getProbable formatting, not as raw numbers.
            requireView().findViewById<MediumBoldTextView>(R.id.joinedCount)
                .text = detail.joinedCount.getProbable()
            requireView().findViewById<MediumBoldTextView>(R.id.productionCount)
                .text = detail.productionCount.getProbable()
            requireView().findViewById<MediumBoldTextView>(R.id.questionCount)
                .text = detail.questionCount.getProbable()
        }
    }

    private fun renderInterestedFishponds(interested: List<FishpondInfo>) {
        // The switch button uses the active add icon only when the user has no interested ponds.
        if (interested.isEmpty()) {
            requireView().findViewById<AppCompatImageView>(R.id.switchButton)
                .setImageResource(R.drawable.ic_add_fishpond_circle)
        }
        else {
            requireView().findViewById<AppCompatImageView>(R.id.switchButton)
                .setImageResource(R.drawable.ic_add_fishpond_circle_inactive)
        }
        requireView().findViewById<LinearLayout>(R.id.interestedContainer).removeAllViews()
        // Icons are inserted at index 0 in reversed order, so the row shows the list in its
        // original order. For [A, B, C], C is added first with no margin; B and A get a 12dp end
        // margin, so every icon but the last is spaced.
        interested.reversed().forEachIndexed { index, fishpond ->
            val params = if (fishpond.id == fishpondId) {
                LinearLayout.LayoutParams(46.getDp(), 46.getDp())
            } else {
                LinearLayout.LayoutParams(34.getDp(), 34.getDp())
            }.also {
                if (index > 0) it.marginEnd = 12.getDp()
            }
            requireView().findViewById<LinearLayout>(R.id.interestedContainer).addView(
                AppCompatImageView(requireContext())
                    .apply {
                        setPadding(
                            1.getDp(),
                            1.getDp(),
                            1.getDp(),
                            1.getDp()
                        )
                        if (fishpond.id == fishpondId) {
                            setBackgroundResource(R.drawable.bg_avatar)
                        } else {
                            setBackgroundResource(R.drawable.bg_avatar_inactive)
                        }
                        this.lazyLoad(
                            fishpond.icon,
                            GlideRequestOptions.ICON_CIRCLE
                        )
                        // Tapping an icon goes through InterestedFishpondSelector, which receives
                        // the pond and this fragment.
                        this.click(InterestedFishpondSelector(fishpond, this@FishpondFragment))
                    }, 0, params)
        }
        requireView().findViewById<LinearLayout>(R.id.interestedLayout)
            .observePreDraw {
                // Runs before the next draw, after the icons are measured; the view may already be
                // gone by then.
                view ?: return@observePreDraw
                // When the icons are wider than the row minus the switch button and 12dp, the
                // scroll view takes the remaining width (0 width, weight 1) and scrolls. Otherwise
                // it wraps its content, e.g. row 360, button 40, 12dp = 36 gives a 284 threshold.
                if (requireView().findViewById<LinearLayout>(R.id.interestedContainer).width >
                    requireView().findViewById<LinearLayout>(R.id.interestedLayout).width -
                    requireView().findViewById<AppCompatImageView>(R.id.switchButton).width -
                    12.getDp()) {
                    requireView().findViewById<HorizontalScrollView>(R.id.interestedScrollView)
                        .layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                        weight = 1f
                    }
                }
                else {
                    requireView().findViewById<HorizontalScrollView>(R.id.interestedScrollView)
                        .layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
            }
    }

    /**
     * An empty list hides the module pager but keeps its space. The line indicator appears only
     * for two or more pages and is hidden entirely for one.
     */
    private fun renderModulePagesState(pages: List<ModulePageInfo>) {
        if (pages.isNotEmpty()) {
            with(requireView().findViewById<ViewPager2>(R.id.modulePages)) {
                visible()
                moduleAdapter.setRefresh(true)
                moduleAdapter.setCollection(pages)
                if (pages.size > 1) {
                    with(requireView().findViewById<LinePageIndicator>(R.id.moduleIndicator)) {
                        visible()
                        setUpViewPager(requireView().findViewById<ViewPager2>(R.id.modulePages))
                    }
                } else {
                    requireView().findViewById<LinePageIndicator>(R.id.moduleIndicator).gone()
                }
            }
        } else  requireView().findViewById<ViewPager2>(R.id.modulePages).invisible()
    }

    /**
     * Fills exactly the first three slots; missing entries fall back to the logo in setAvatar.
     */
    private fun renderCelebrityRankingState(celebrities: List<CelebrityRankingInfo>) {
        if (celebrities.isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.rankingPanel).visible()
            setAvatar(requireView().findViewById(R.id.avatar1), celebrities, 0)
            setAvatar(requireView().findViewById(R.id.avatar2), celebrities, 1)
            setAvatar(requireView().findViewById(R.id.avatar3), celebrities, 2)
        } else  requireView().findViewById<ConstraintLayout>(R.id.rankingPanel).invisible()
    }

    /**
     * A blank or missing avatar URL shows the circular logo drawable, not a network load.
     */
    private fun setAvatar(view: ImageView, celebrities: List<CelebrityRankingInfo>, index: Int) {
        val avatar = getAvatar(celebrities, index)
        if (avatar.isNotBlank()) {
            view.lazyLoad(avatar, GlideRequestOptions.AVATAR)
        } else {
            view.setImageResource(R.drawable.ic_logo_circle)
        }
    }

    /**
     * getOrNull covers lists shorter than three, and any null along author or avatar becomes the
     * empty string.
     */
    private fun getAvatar(celebrities: List<CelebrityRankingInfo>, index: Int): String = celebrities.getOrNull(index)?.author?.avatar ?: String.empty()

    /**
     * The button labels are crossed over: the cancel slot shows the OK text and runs
     * ExitFishpondConfirm, while the confirm slot shows the cancel text and only dismisses.
     */
    internal fun exitFishpond() = alertPopup
            .title(R.string.title_alert_exit_fishpond)
            .message(R.string.text_alert_exit_fishpond)
            .cancelText(R.string.action_ok)
            .confirmText(R.string.action_cancel)
            .withCancelAction(ExitFishpondConfirm(this))
            .withConfirmAction(ExitFishpondDismiss)
            .showPopupWindow()

    /**
     * Selecting the pond already shown does nothing. Otherwise the SelectFishpond use case runs
     * asynchronously and its result goes to FishpondSelectedAction for that pond.
     */
    internal fun selectFishpond(fishpond: FishpondInfo) {
        if (fishpond.id != fishpondId) {
            selectFishpond.invoke(SelectFishpond.Params(fishpond.id))
                .async(this) { FishpondSelectedAction(fishpond)(it) }
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_fishpond

    override fun path(): String = "main/fishpond"

    companion object {
        private const val PARAMS_FISHPOND_ID = "fishpond_id"
        private const val PARAMS_FROM_OTHER = "fromOther"
        private const val PARAMS_PAGE = "page"

        /**
         * Instances made here are never fromOther, so they show the interested-ponds row.
         */
        fun newInstance(fishpondId: Int, page: Int = -1) = FishpondFragment().apply {
            arguments = arguments(fishpondId, false, page)
        }

        /**
         * Defaults to fromOther = true for screens that navigate here directly. A page of -1 means
         * no initial tab is forced.
         */
        fun arguments(fishpondId: Int, fromOther: Boolean = true, page: Int = -1) = bundleOf(
            PARAMS_FISHPOND_ID to fishpondId,
            PARAMS_FROM_OTHER to fromOther,
            PARAMS_PAGE to page
        )
    }
}
