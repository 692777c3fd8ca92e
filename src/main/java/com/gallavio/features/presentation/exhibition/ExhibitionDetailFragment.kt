/*
 * Shows an exhibition detail screen with a background ad image, three lists of exhibition items
 * and a pager of two production feeds under a tab strip. initializeData starts two requests: one
 * looks up a topic by a fixed name, and the other loads the exhibition detail that fills the ad
 * image and the three lists. Pull-to-refresh repeats the detail request and asks every
 * ProductionListFragment child to refresh. The outer scroll position decides when the publish bar
 * and the scroll-to-top button slide in or out. Publishing checks visitor state, mobile binding
 * and publish ban, then hands the fetched topic to the video recorder.
 */
package com.gallavio.features.presentation.exhibition

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.load
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.observePreDraw
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.slideIn
import com.gallavio.core.extension.slideOut
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.FlingNestedScrollView
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.features.data.NotificationType
import com.gallavio.features.data.PostType
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.ExhibitionInfo
import com.gallavio.features.domain.bean.ExhibitionItemInfo
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.domain.usecase.BindByMobile
import com.gallavio.features.domain.usecase.GetExhibitionDetail
import com.gallavio.features.domain.usecase.GetTopicByName
import com.gallavio.features.presentation.post.PostPageAdapter
import com.gallavio.features.presentation.settings.AuthBindingHelper
import com.gallavio.features.utils.GlideOptions
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import javax.inject.Inject
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@FragmentDestination(
    group = "exhibition", url = "exhibition/detail"
)
class ExhibitionDetailFragment : BaseFragment() {

    @Inject
    lateinit var bindByMobile: BindByMobile

    /**
     * Fixed topic name, used both as the placeholder topic's name and as the query in
     * initializeData.
     */
    private val topicName: String by lazy { "2022长城水族展" }

    /**
     * Starts as a placeholder that holds only the name. It is replaced only when the lookup
     * returns a non-empty result, so publish still passes a topic if the lookup fails or comes
     * back empty.
     */
    private var topic: TopicDetailInfo = TopicDetailInfo(name = topicName)

    @Inject
    lateinit var getTopicByName: GetTopicByName

    @Inject
    lateinit var getExhibitionDetail: GetExhibitionDetail

    /**
     * The three item adapters share ExhibitionItemBinder and the same click handler, toLink, and
     * differ only in item layout. Each is created lazily on first use and refilled by
     * updateDetail.
     */
    private val activityNavAdapter by lazy {
        RecyclerViewAdapter().register(ExhibitionItemInfo::class.java, object :
            ExhibitionItemBinder({ toLink(it) }) {
            override fun layoutId(): Int {
                return R.layout.layout_fragment_exhibition_activity_nav_item
            }
        })
    }

    private val raiderAdapter by lazy {
        RecyclerViewAdapter().register(ExhibitionItemInfo::class.java, object :
            ExhibitionItemBinder({ toLink(it) }) {
            override fun layoutId(): Int {
                return R.layout.layout_fragment_exhibition_raider_item
            }
        })
    }

    private val competitionAdapter by lazy {
        RecyclerViewAdapter().register(ExhibitionItemInfo::class.java, object :
            ExhibitionItemBinder({ toLink(it) }) {
            override fun layoutId(): Int {
                return R.layout.layout_fragment_exhibition_competition_item
            }
        })
    }

    /**
     * Two pages in fixed order, hottest then newest, each paired with the string from its PostType
     * title resource. The order here is the tab order and the page index order used by
     * setCurrentPage.
     */
    private val adapter by lazy {
        PostPageAdapter(requireContext().applicationContext, childFragmentManager).apply {
            collection = (
                listOf(PostType.ExhibitionHotest, PostType.ExhibitionNewest).map {
                    it to context.getString(it.title)
                }
            )
        }
    }

    /**
     * The tab count is read from the page adapter, so tabs and pages stay one-to-one.
     */
    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return adapter.count
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = SmartPagerTitleView(context).apply {
                    this.shouldChangeStyle = true
                    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    this.setNormalColor(context.resources.getColor(R.color.textColorExhibition))
                    this.setSelectedColor(context.resources.getColor(R.color.textColorExhibition))

                    // Widens the title's touch area by 10dp horizontally and none vertically, so
                    // narrow titles are easier to tap.
                    this.expandTouchDelegate(10.dp, 0)

                    this.text = adapter.getPageTitle(index)
                    // Each tab takes an equal share of the indicator width
                    this.observeGlobalLayout {
                        // The layout callback can fire after the fragment's view is gone;
                        // view?.let skips it then, so requireView below does not throw.
                        view?.let {
                            val magicIndicator =
                                requireView().findViewById<MagicIndicator>(R.id.productionTabs)
                            // Integer division gives every tab the same width; for example, a
                            // 360px indicator with two tabs gives each tab 180px, and any
                            // remainder is dropped.
                            val width = magicIndicator.width / count
                            val params = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                                topMargin = 12.dp
                            }
                            layoutParams = params
                        }
                    }
                    this.click {
                        view?.let {
                            // Selecting a pager page is enough, because ViewPagerHelper.bind in
                            // initializeViews keeps the indicator in step with the pager.
                            setCurrentPage(index)
                        }
                    }
                }

                return titleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context).apply {
                    // With MODE_EXACTLY the line is a fixed 16dp wide under each tab, whatever the
                    // title width.
                    this.mode = LinePagerIndicator.MODE_EXACTLY
                    this.lineWidth = 16.dp.toFloat()
                    this.lineHeight = 4.dp.toFloat()
                    this.roundRadius = 2.dp.toFloat()
                    this.setColors(Color.WHITE)
                }

                return indicator
            }
        }
    }

    /**
     * Created lazily, so the auth binding helper is only built the first time publish finds an
     * account without a bound mobile.
     */
    private val helper by lazy {
        AuthBindingHelper(navigator, this, bindByMobile, R.layout.layout_popup_mobile_binding, false)
    }

    /**
     * Applies the system insets: the toolbar moves below the top inset, and the publish bar and
     * scroll-to-top button move above the bottom inset. The top button keeps an extra 20dp gap
     * above the publish bar area.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.let {
            val backButton = requireView().findViewById<View>(R.id.toolbar)
            backButton.setTopMargin(insets.top)

            val publishButton =
                requireView().findViewById<FrameLayout>(R.id.publishLayout)
            publishButton.setBottomMargin(insets.bottom)

            val topButton =
                requireView().findViewById<AppCompatImageView>(R.id.scrollTopButton)
            topButton.setBottomMargin(insets.bottom + 20.dp)
        }
    }

    override fun layoutId() = R.layout.layout_fragment_exhibition_detail

    override fun path() = "exhibition/detail"

    override fun isLightUiState() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    /**
     * The sticky publish event is removed before it is handled, so returning to this screen does
     * not show the notification again or reopen the production.
     */
    override fun onResume() {
        super.onResume()

        RxBus.getStickyEvent(Event.PublishProduction::class.java)
            ?.let {
                RxBus.removeStickyEvent(it.javaClass)

                alertNotification(NotificationType.PUBLISH)
                when (it.production.type) {
                    ProductionType.Video, ProductionType.Image -> {
                        navigator.toProductionFragment(this, it.production)
                    }
                    else -> {}
                }
            }
    }

    private fun initializeViewModel() {

    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<RecyclerView>(R.id.activityNavList).apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = activityNavAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.raiderList).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = raiderAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.competitionList).apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = competitionAdapter
        }
        requireView().findViewById<SpringViewPager>(R.id.productionPages).apply {
            adapter = this@ExhibitionDetailFragment.adapter
            // Setting the page limit to the page count keeps every page's view attached, so
            // productionPages.children includes all pages when the scroll-to-top and scroll
            // listeners look for their lists.
            offscreenPageLimit = this@ExhibitionDetailFragment.adapter.count
        }
        requireView().findViewById<MagicIndicator>(R.id.productionTabs).let {
            val productionPages = requireView().findViewById<SpringViewPager>(R.id.productionPages)
            val mNavigatorAdapter = CommonNavigator(requireContext()).apply {
                adapter = tabsAdapter
            }
            it.navigator = mNavigatorAdapter
            ViewPagerHelper.bind(it, productionPages)
        }
        requireView().findViewById<AppCompatImageView>(R.id.scrollTopButton).let {
            // Before the first draw the button is slid out, so it starts hidden until the scroll
            // listener shows it.
            it.observePreDraw {
                view?.let { root ->
                    root.findViewById<AppCompatImageView>(R.id.scrollTopButton).slideOut(0)
                }
            }
            it.click {
                val productionPages =
                    requireView().findViewById<SpringViewPager>(R.id.productionPages)
                // Each page view is searched for its list. Pages without an itemList are skipped
                // through the null-safe call.
                productionPages.children.forEach {
                    it.findViewById<RecyclerView>(R.id.itemList)?.scrollToPosition(0)
                }
                requireView()
                    .findViewById<FlingNestedScrollView>(R.id.scrollLayout)
                    .smoothScrollTo(0, 0)
            }
        }
        requireView().findViewById<FrameLayout>(R.id.publishLayout).let {
            // Same start-hidden step for the publish bar; the scroll listener slides it in once
            // the production title is on screen.
            it.observePreDraw {
                view?.let { root ->
                    root.findViewById<FrameLayout>(R.id.publishLayout).slideOut(0)
                }
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.publishButton).let {
            // Stays disabled until the topic lookup answers, whether it succeeds or fails, so a
            // publish tap normally carries the looked-up topic rather than the placeholder.
            it.isEnabled = false
            it.click {
                publish()
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout) {
                updateDetail()
                // Only children that are ProductionListFragment are refreshed; any other child
                // fragments are left alone.
                childFragmentManager.fragments.forEach {
                    if (it is ProductionListFragment) {
                        it.refresh()
                    }
                }
            }
        })
        // Reusable [x, y] buffer for getLocationOnScreen. The title check and the pager check both
        // write into it, one after the other, on each scroll event.
        val location = IntArray(2) {
            0
        }
        val productionPages = requireView().findViewById<SpringViewPager>(R.id.productionPages)
        // Remembers the pager's on-screen top from the previous scroll event, so only crossings of
        // the screen top trigger button changes. It starts at 0, which counts as at or above the
        // top.
        var lastLocation: Int = 0
        val topButton =
            requireView().findViewById<AppCompatImageView>(R.id.scrollTopButton)
        // The title counts as on screen once its top is above this line. For example, a 2000px
        // screen and a 100px title give a threshold of 1900, so a title top at 1850 slides the
        // publish bar in.
        val screenHeight = requireContext().getRealSize().y - requireView().findViewById<AppCompatImageView>(R.id.titleProduction).measuredHeight
        requireView()
            .findViewById<FlingNestedScrollView>(R.id.scrollLayout)
            .setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int,
                ) {
                    // Publish button is shown once the production title is on screen
                    requireView().findViewById<AppCompatImageView>(R.id.titleProduction)
                        .getLocationOnScreen(location)
                    if (location[1] < screenHeight) {
                        requireView().findViewById<FrameLayout>(R.id.publishLayout).slideIn()
                    } else {
                        requireView().findViewById<FrameLayout>(R.id.publishLayout)
                            .slideOut()
                    }

                    val showTopButton = {
                        topButton.slideIn()
                    }

                    val hideTopButton = {
                        topButton.slideOut()
                    }

                    productionPages.getLocationOnScreen(location)
                    // Nothing happens unless the pager's top has moved since the last event, which
                    // avoids calling the slide animations again while the pager stays put.
                    if (lastLocation != location[1]) {
                        // Pager top moving below the screen top, for example from -50 to 30, means
                        // the user scrolled back above the feeds. The top button hides, and every
                        // page except the current one is reset to its first item.
                        if (location[1] > 0 && lastLocation <= 0) {
                            hideTopButton()
                            for ((index, child) in productionPages.children.withIndex()) {
                                // The current page is skipped so the list the user was reading
                                // keeps its position.
                                if (productionPages.currentItem == index) continue
                                child.findViewById<RecyclerView>(R.id.itemList)?.scrollToPosition(0)
                            }
                        } else if (location[1] <= 0 && lastLocation > 0) {
                            showTopButton()
                        }

                        lastLocation = location[1]
                    }
                }
            })
    }

    /**
     * Navigation is left to the item itself, with this fragment's navigator and this fragment as
     * host; the ad image and all three lists route through here.
     */
    private fun toLink(item: ExhibitionItemInfo) {
        item.navigation(navigator, this)
    }

    private fun setCurrentPage(page: Int) {
        val productionPages = requireView().findViewById<SpringViewPager>(R.id.productionPages)
        productionPages.currentItem = page
    }

    /**
     * Order of checks: a visitor is sent to login; a bound account that is banned from publishing
     * gets a toast; a bound account that is not banned opens the camera recorder with the current
     * topic; an unbound account sees the mobile binding dialog after the helper's SDK is
     * initialised.
     */
    private fun publish() {
        if (isVisitor()) {
            toLogin()
        } else if (remote.userInfo.isMobileBind()) {
            if (remote.userInfo.isPublishBanned) {
                toast(R.string.text_not_support_publish)
                return
            }
            navigator.toVideoRecorder(this, RequestType.PublishCamera, bundleOf(
                "topic" to topic
            ))
        } else {
            helper.sdkInit()
            helper.toBindingAuthDialog()
        }
    }

    /**
     * The topic lookup and the detail request start together, and neither waits for the other.
     */
    override fun initializeData() {
        super.initializeData()
        getTopicByName.invoke(GetTopicByName.Params(topicName)).async(this, object : Callback<TopicDetailInfo> {
            override fun success(result: TopicDetailInfo) {
                // An empty lookup result keeps the placeholder topic built from topicName.
                if (result.isNotEmpty()) {
                    topic = result
                }
                // Enabling the button in both callbacks means a failed lookup does not block
                // publishing; the placeholder topic is used instead.
                requireView().findViewById<AppCompatImageView>(R.id.publishButton).let {
                    it.isEnabled = true
                }
            }

            override fun failed(throwable: Throwable) {
                requireView().findViewById<AppCompatImageView>(R.id.publishButton).let {
                    it.isEnabled = true
                }
                renderFailureState(throwable)
            }
        })
        updateDetail()
    }

    private fun updateDetail() {
        // Refresh is disabled while the detail request runs and enabled again in its result
        // callbacks, on success or failure.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setEnableRefresh(false)
        getExhibitionDetail.invoke(200)
            .async(this, object : Callback<ExhibitionInfo> {
                override fun success(result: ExhibitionInfo) {
                    // finishRefresh is called only while a pull is in progress; the first load
                    // from initializeData is not a pull, so there is no spinner to stop.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setEnableRefresh(true)
                    // Only the first top ad is shown, loaded at the real screen width. With an
                    // empty list the background image and its click are left as they were.
                    if (result.topAdvList.isNotEmpty()) {
                        val item = result.topAdvList.first()
                        requireView().findViewById<AppCompatImageView>(R.id.bgAdvImage).let { advImage ->
                            advImage.load(
                                item.image, GlideOptions.overrideOf(requireContext().getRealSize().x)
                            )
                            advImage.click {
                                toLink(item)
                            }
                        }
                    }
                    // All three lists are refilled from the same response, each with
                    // setRefresh(true) before setCollection.
                    activityNavAdapter.setRefresh(true)
                    activityNavAdapter.setCollection(result.activityNavList)
                    raiderAdapter.setRefresh(true)
                    raiderAdapter.setCollection(result.raiders)
                    competitionAdapter.setRefresh(true)
                    competitionAdapter.setCollection(result.competitions)
                }

                override fun failed(throwable: Throwable) {
                    // A failed load ends a pull's spinner too and enables refresh again, so the
                    // user can pull to load once more.
                    if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isRefreshing) {
                        // finishRefresh(false) ends the pull as unsuccessful, unlike the success
                        // path's plain finishRefresh().
                        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(false)
                    }
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                        .setEnableRefresh(true)
                    renderFailureState(throwable)
                }
            })
    }
}
