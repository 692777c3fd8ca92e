/*
 * Shows one topic's detail screen: a collapsing header with the topic's cover, name, visit count
 * and description, above a pager of two post lists with a tab strip. On view creation it gets a
 * view model, wires the views and dispatches a detail request for the topic id taken from the
 * arguments. State then comes back through renderState, which lays the header out one way for
 * activity topics (with a background image) and another way for plain topics. An app bar offset
 * listener fades header parts and shifts page placeholders as the header collapses. The topic is
 * read from the view model's latest state on each use, so sharing, tab colors and the fade logic
 * follow whatever detail arrived last.
 */
package com.gallavio.features.presentation.topic

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.comingSoon
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.loadLargeImage
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setFade
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.textColor
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.textColorLight
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.NotificationType
import com.gallavio.features.data.PostType
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.RequestType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.domain.usecase.BindByMobile
import com.gallavio.features.presentation.activity.SharePopup
import com.gallavio.features.presentation.post.PostPageAdapter
import com.gallavio.features.presentation.settings.AuthBindingHelper
import javax.inject.Inject
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Registered as a navigation destination whose argument key "topic_id" matches the key that
 * topicId reads back.
 */
@FragmentDestination(args = ["topic_id"], group = "topic", url = "topic")
class TopicFragment: BaseFragment() {

    companion object {
        private const val PARAMS_TOPIC_ID = "topic_id"
        private const val PARAMS_TOPIC_NAME = "topic_name"

        /**
         * Stores the id as text because topicId reads it back with getString and parses it, so an
         * Int stored directly would not be found by that read.
         */
        fun arguments(id: Int) = bundleOf(
            PARAMS_TOPIC_ID to id.toString()
        )

        /**
         * The name lets the toolbar show a title before the detail loads, and in the activity
         * layout it is shown in place of the loaded topic name.
         */
        fun arguments(id: Int, name: String) = bundleOf(
            PARAMS_TOPIC_ID to id.toString(),
            PARAMS_TOPIC_NAME to name
        )
    }

    /**
     * Set in initializeViewModel during onViewCreated, so needReload and the topic getter must not
     * run before the view exists.
     */
    private lateinit var viewModel: TopicViewModel

    /**
     * Built on first access in initializeViews, with the hot page first and the newest page
     * second; its count sets both the number of tabs and the pager's offscreen limit.
     */
    private val adapter by lazy {
        PostPageAdapter(
            requireContext().applicationContext,
            childFragmentManager,
            topicId
        ).apply {
            val list = listOf(PostType.TopicHot, PostType.TopicNewest)
            collection = list.map { it to getString(it.title) }
        }
    }

    /**
     * Throws when the argument is missing or not a number (for example "12a" parses to null); it
     * is first read when the page adapter is built or when initializeData dispatches the detail
     * request.
     */
    private val topicId by lazy {
        arguments?.getString(PARAMS_TOPIC_ID)?.toIntOrNull()
            ?: throw IllegalArgumentException("need topic_id")
    }

    private val topicName by lazy {
        // Falls back to an empty string, so callers test it with isNotBlank or isEmpty rather than
        // for null.
        arguments?.getString(PARAMS_TOPIC_NAME) ?: String.empty()
    }

    @Inject
    lateinit var bindByMobile: BindByMobile

    /**
     * Built only when publish finds a signed-in user without a bound mobile number.
     */
    private val helper by lazy {
        AuthBindingHelper(
            navigator,
            this,
            bindByMobile,
            R.layout.layout_popup_mobile_binding,
            false
        )
    }

    /**
     * Supplies one title view per page of adapter and a single line indicator to the tab strip set
     * up in initializeViews.
     */
    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount() = adapter.count

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SmartPagerTitleView(context).apply {
                    // These colors read the current topic, so titles created before the detail
                    // arrives get the plain-topic colors until renderDetailState rebuilds the
                    // tabs.
                    selectedColor = selectedTabColor()
                    normalColor = normalTabColor()

                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    expandTouchDelegate(10.dp, 0)

                    text = adapter.getPageTitle(index)

                    // After layout, each title is resized to an equal share of the tab strip
                    // width: with two pages and a 720px strip, each title gets 360px; the
                    // view?.let check skips this once the fragment view is gone.
                    observeGlobalLayout {
                        view?.let {
                            val indicator = requireView().findViewById<MagicIndicator>(R.id.topicTabs)
                            val centerWidth = (indicator.width / count)

                            layoutParams = LinearLayout.LayoutParams(
                                centerWidth,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                topMargin = 12.dp
                            }
                        }
                    }

                    // Tapping a title moves the pager to that page, and ViewPagerHelper then keeps
                    // the indicator in step.
                    click {
                        val pager = requireView().findViewById<SpringViewPager>(R.id.topicPages)
                        pager.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // A fixed 16dp by 4dp rounded line in the accent color, not stretched to the
                    // title width.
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
     * The callback runs on the user's choice and reads topic at that moment: the four social
     * targets get "#name", the visit-count text, the shared link and the cover; Message opens a
     * private share of the topic; any other type shows a coming-soon message.
     */
    private val sharePopup: SharePopup by lazy {
        SharePopup(navigator, this) {
            when (it) {
                ShareType.QQ,
                ShareType.WeiChat,
                ShareType.FriendCircle,
                ShareType.Weibo -> {
                    navigator.shareTo(
                        it as ShareType,
                        requireActivity(),
                        "#${topic.name}",
                        getString(
                            R.string.text_visit_count,
                            topic.browseCount.probable
                        ),
                        topic.getSharedUrl(),
                        topic.cover
                    )
                }
                ShareType.Message -> navigator.sharePrivate(
                    this,
                    CustomMessageInfo.from(requireContext(), topic)
                )
                else -> comingSoon()
            }
        }
    }

    /**
     * Pads the toolbar below the status bar and the root above the navigation bar; once the
     * toolbar is laid out, the collapsing layout's minimum height becomes toolbar height plus
     * banner height, so collapsing stops below both, and the header content is pushed below the
     * toolbar.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.let {
            it.findViewById<View>(R.id.toolbar)
                .setTopPadding(insets.top)
            it.setBottomPadding(insets.bottom)

            it.findViewById<View>(R.id.toolbar)
                .observeGlobalLayout {
                    view?.let {
                        val collapsingLayout = requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
                        collapsingLayout.minimumHeight = requireView().findViewById<View>(R.id.toolbar).height + requireView().findViewById<AppCompatImageView>(R.id.bgBanner).height
                        requireView().findViewById<ConstraintLayout>(R.id.topLayout).setTopMargin(requireView().findViewById<View>(R.id.toolbar).height)
                    }
                }
        }
    }

    /**
     * Reload is decided by the kind of the last state change held by the view model.
     */
    override fun needReload(): Boolean {
        return viewModel.currentState().change.needReload()
    }

    override fun layoutId() = R.layout.layout_fragment_topic

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model has to exist and be observed before initializeData dispatches, or the
        // first state would have no renderer and the lateinit field would still be unset.
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    override fun onResume() {
        super.onResume()
        // The sticky publish event is removed before it is handled, so a later resume does not
        // repeat the notification and navigation; only video and image productions open the
        // production screen.
        RxBus.getStickyEvent(Event.PublishProduction::class.java)?.let {
            RxBus.removeStickyEvent(it::class.java)

            alertNotification(NotificationType.PUBLISH)

            when (it.production.type) {
                ProductionType.Video,
                ProductionType.Image -> navigator.toProductionFragment(this, it.production)
                else -> {}
            }
        }
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[TopicViewModel::class.java]
        // Every state the view model emits goes to renderState for as long as this fragment's
        // observation lasts.
        observe(viewModel.observableState, ::renderState)
    }

    private fun initializeViews() {
        // The system back action and the toolbar back button both navigate up the same way.
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }

        // A blank passed name falls back to the generic topic title until the detail arrives.
        if (topicName.isNotBlank())
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = topicName
        else
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_topic)

        requireView().findViewById<AppCompatImageView>(R.id.toolbarButton).setImageResource(R.drawable.ic_share_dark_20dp)
        requireView().findViewById<View>(R.id.toolbar)
            .setBackgroundResource(R.drawable.bg_border_bottom)

        requireView().findViewById<SpringViewPager>(R.id.topicPages).setAdapter(adapter)
        // Keeping all pages offscreen (two here) means switching tabs does not rebuild either post
        // list.
        requireView().findViewById<SpringViewPager>(R.id.topicPages).offscreenPageLimit = adapter.count

        val indicator = requireView().findViewById<MagicIndicator>(R.id.topicTabs)
        indicator.navigator = CommonNavigator(requireContext()).apply {
            adapter = tabsAdapter
        }
        // 页面联动
        ViewPagerHelper.bind(requireView().findViewById<MagicIndicator>(R.id.topicTabs), requireView().findViewById<SpringViewPager>(R.id.topicPages))

        // 头部渐变
        requireView().findViewById<AppBarLayout>(R.id.appBar).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                view?.let {
                    // distance is the header's scroll range and percent the share already
                    // scrolled: with height 600, minimum 200 and offset -200, distance is 400 and
                    // percent 0.5; at offset -400 percent reaches 1 (fully collapsed).
                    val distance = (requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).height - requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).minimumHeight).toFloat()
                    val percent = (-verticalOffset) / distance

                    // The header content fades out as the header collapses.
                    requireView().findViewById<ConstraintLayout>(R.id.topLayout).setFade(1 - percent)

                    // Skipped until a detail has loaded; activity topics fade the banner in, while
                    // plain topics fade the toolbar title and, at full collapse, show the header's
                    // "#name" text there at full opacity.
                    if (topic.isNotEmpty()) {
                        when {
                            topic.isActivity() -> requireView().findViewById<AppCompatImageView>(R.id.bgBanner).setFade(percent)
                            else -> {
                                requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setFade(1 - percent)

                                when {
                                    percent >= 1 -> {
                                        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = requireView().findViewById<MediumBoldTextView>(R.id.title).text
                                        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setFade(1f)
                                    }
                                    else -> requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_topic)
                                }
                            }
                        }
                    }

                    // The tab strip background runs from alpha 255 when expanded to 0 when
                    // collapsed, for example 127 at percent 0.5.
                    requireView().findViewById<MagicIndicator>(R.id.topicTabs).background?.alpha = ((1 - percent) * 255).toInt()

                    // Each page's empty and loading views are moved up by half the scroll range
                    // still left: with distance 400, percent 0 gives -200 and percent 1 gives 0.
                    requireView().findViewById<SpringViewPager>(R.id.topicPages).children.forEach {
                        val emptyPage = it.findViewById<View>(R.id.emptyPage)
                        val loading = it.findViewById<View>(R.id.loading)

                        emptyPage.translationY = (percent - 1f) * distance / 2
                        loading.translationY = (percent - 1f) * distance / 2
                    }
                }
            }
        )

        // Records an analytics event each time the views are set up.
        UmengUtils.send(requireContext(), UEvent.EnterTopic)
    }

    override fun initializeData() {
        super.initializeData()
        // The result arrives asynchronously through renderState as Loading, then Detail or
        // Failure.
        viewModel.dispatch(Action.GetDetail(topicId))
    }

    /**
     * Only loading, failure and detail changes update the screen; any other change is ignored
     * here.
     */
    fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Detail -> renderDetailState(state.detail)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        // invisible rather than gone keeps the header's space so the layout does not jump when the
        // detail arrives.
        requireView().findViewById<ConstraintLayout>(R.id.topLayout).invisible()
    }

    /**
     * Chooses the header layout by topic kind, then fills the fields both layouts share and
     * reattaches the share and publish click handlers to the topic just rendered.
     */
    private fun renderDetailState(topic: TopicDetailInfo) {
        requireView().findViewById<ConstraintLayout>(R.id.topLayout).visible()

        when {
            // Activity topics hide the name text, place the visit count under the cover in a light
            // color and put the description under the background image, which opens the topic's
            // link when tapped.
            topic.isActivity() -> {
                requireView().findViewById<MediumBoldTextView>(R.id.title).gone()
                requireView().findViewById<AppCompatTextView>(R.id.visitCount).setTextColor(requireContext().textColorLight)
                requireView().findViewById<AppCompatTextView>(R.id.visitCount).layoutParams =
                    (requireView().findViewById<AppCompatTextView>(R.id.visitCount).layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = R.id.cover
                        topToBottom = R.id.cover
                    }
                requireView().findViewById<AppCompatTextView>(R.id.description).layoutParams =
                    (requireView().findViewById<AppCompatTextView>(R.id.description).layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = R.id.bgImage
                    }

                requireView().findViewById<AppCompatImageView>(R.id.bgImage)
                    .loadLargeImage(topic.background)
                requireView().findViewById<AppCompatImageView>(R.id.bgImage).click {
                    navigator.toLink(this, topic.name, topic.bgLink)
                }

                // With the banner height forced to 0, the later layout pass sets the minimum
                // height to the toolbar height alone.
                requireView().findViewById<AppCompatImageView>(R.id.bgBanner).layout {
                    height = 0
                }
                requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout).minimumHeight = requireView().findViewById<View>(R.id.toolbar).height
                if (topicName.isEmpty())
                    requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = topic.name
                else
                    requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = topicName
                requireView().findViewById<View>(R.id.toolbar).observeGlobalLayout {
                    view?.let {
                        val collapsingLayout = requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
                        collapsingLayout.minimumHeight = requireView().findViewById<View>(R.id.toolbar).height + requireView().findViewById<AppCompatImageView>(R.id.bgBanner).height
                        requireView().findViewById<ConstraintLayout>(R.id.topLayout).setTopMargin(requireView().findViewById<View>(R.id.toolbar).height)
                    }
                }
                // Rebuilds the tab titles so they pick up the activity colors, since titles made
                // before the detail arrived used the plain colors.
                tabsAdapter.notifyDataSetChanged()
            }
            else -> {
                // Plain topics show the name text with the visit count under it, hide both images,
                // put the description under the cover and collapse down to the toolbar height.
                requireView().findViewById<MediumBoldTextView>(R.id.title).visible()
                requireView().findViewById<AppCompatTextView>(R.id.visitCount).setTextColor(requireContext().textColorHint)
                requireView().findViewById<AppCompatTextView>(R.id.visitCount).layoutParams =
                    (requireView().findViewById<AppCompatTextView>(R.id.visitCount).layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = R.id.title
                        topToBottom = R.id.title
                    }
                requireView().findViewById<AppCompatImageView>(R.id.bgImage).gone()

                requireView().findViewById<AppCompatImageView>(R.id.bgBanner).gone()

                requireView().findViewById<AppCompatTextView>(R.id.description).layoutParams =
                    (requireView().findViewById<AppCompatTextView>(R.id.description).layoutParams as ConstraintLayout.LayoutParams).apply {
                        topToBottom = R.id.cover
                    }
                requireView().findViewById<View>(R.id.toolbar).observeGlobalLayout {
                    view?.let {
                        val collapsingLayout = requireView().findViewById<CollapsingToolbarLayout>(R.id.toolbarLayout)
                        collapsingLayout.minimumHeight = requireView().findViewById<View>(R.id.toolbar).height
                        requireView().findViewById<ConstraintLayout>(R.id.topLayout).setTopMargin(requireView().findViewById<View>(R.id.toolbar).height)
                    }
                }
            }
        }

        // The name is always shown with a leading "#", the same form used in share text and copied
        // into the toolbar title on full collapse.
        requireView().findViewById<MediumBoldTextView>(R.id.title).text = "#${topic.name}"
        requireView().findViewById<AppCompatImageView>(R.id.cover)
            .loadWithPlaceholder(topic.cover)
        requireView().findViewById<AppCompatTextView>(R.id.visitCount).text =
            getString(R.string.text_visit_count, topic.browseCount.probable)

        // A blank description is hidden entirely rather than shown as empty space.
        if (!topic.description.isBlank()) {
            requireView().findViewById<AppCompatTextView>(R.id.description).visible()
            requireView().findViewById<AppCompatTextView>(R.id.description).text = topic.description
        } else
            requireView().findViewById<AppCompatTextView>(R.id.description).gone()

        // Share reads topic when tapped, while publish captures the topic passed to this render.
        requireView().findViewById<AppCompatImageView>(R.id.toolbarButton).click {
            sharePopup.showPopupWindow()
        }

        requireView().findViewById<AppCompatTextView>(R.id.publishButton).click {
            publish(topic)
        }

    }

    /**
     * Visitors are sent to login; users with a bound mobile number either get a toast when
     * publishing is banned or open the camera recorder with the topic in its arguments; everyone
     * else gets the mobile-binding dialog, after the helper's SDK is initialised.
     */
    private fun publish(topic: TopicDetailInfo) {
        when {
            isVisitor() -> toLogin()
            remote.userInfo.isMobileBind() -> {
                if (remote.userInfo.isPublishBanned)
                    toast(R.string.text_not_support_publish)
                else
                    navigator.toVideoRecorder(
                        this,
                        RequestType.PublishCamera,
                        bundleOf("topic" to topic)
                    )
            }
            else -> {
                helper.sdkInit()
                helper.toBindingAuthDialog()
            }
        }
    }

    /**
     * Activity topics use the accent color for the selected tab and the normal text color
     * otherwise; plain topics use the primary text color for both, so there selection is shown
     * only by the indicator line.
     */
    private fun selectedTabColor(): Int {
        return when {
            topic.isActivity() -> requireContext().colorAccent
            else -> requireContext().textColorPrimary
        }
    }

    private fun normalTabColor(): Int {
        return when {
            topic.isActivity() -> requireContext().textColor
            else -> requireContext().textColorPrimary
        }
    }

    /**
     * Read fresh from the view model on each access, so callers that need a loaded detail check
     * isNotEmpty first.
     */
    private val topic: TopicDetailInfo
        get() = viewModel.currentState().detail

    /**
     * Returns the same "topic" path given as the destination url in the annotation.
     */
    override fun path() = "topic"
}
