/*
 * Runs a draggable media picker whose behaviour depends on the RequestType passed in its
 * arguments. Flow: onViewCreated sets up the view model, then the views, then dispatches
 * Action.Start. renderState then passes the loaded Feature groups to the filter list and to the
 * paging adapter. Taps reach onSelect through the binders and change the shared `selected` set,
 * whose change action refreshes the pages, the counter and the next button. navigationUp reads
 * that set and either opens trim, edit or publish screens or sends the first path over RxBus.
 */
package com.gallavio.features.presentation.gallery

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getColorWarning
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseDragFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.adapter.SmartNavigatorAdapter
import com.gallavio.core.ui.indicator.DummyPagerIndicator
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.utils.Feature
import com.gallavio.core.utils.MediaUtils
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.PublishType
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.FileInfo
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.gallavio.features.presentation.publish.PublishFragment
import com.gallavio.features.presentation.video.VideoEditActivity
import com.gallavio.features.presentation.video.VideoTrimActivity
import kotlinx.android.synthetic.main.layout_fragment_drag_gallery.*
import kotlin.properties.Delegates
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator

@FragmentDestination(url = "drag_gallery", group = "video")
class DragGalleryFragment : BaseDragFragment() {

    /**
     * Read on first use. A missing "request_type" throws IllegalArgumentException, and a name that
     * matches no RequestType makes valueOf throw. onlyImage, onlyStatic and the adapter read it
     * lazily, so they fail in the same way.
     */
    private val requestType: RequestType by lazy {
        arguments?.getString("request_type")?.let {
            RequestType.valueOf(it)
        } ?: throw IllegalArgumentException("Need params request_type")
    }

    /**
     * Falls back to 9 when there are no arguments or no key. A value of 1 switches the whole
     * screen to single-pick mode: a different binder, no counter or next button, and onSelect
     * leaves right away.
     */
    private val limit: Int by lazy {
        arguments?.getInt(PARAMS_LIMIT, 9) ?: 9
    }

    /**
     * True only for SelectToDetect. It goes to Action.Start and to the pager adapter, and it also
     * hides the page tabs.
     */
    private val onlyImage: Boolean by lazy { requestType == RequestType.SelectToDetect }

    private val onlyStatic: Boolean by lazy { requestType == RequestType.SelectToDetect }

    /**
     * The one selection state shared by the binders, onSelect, the counter and navigationUp. Each
     * change notifies the adapter with a payload rather than rebinding every cell.
     */
    private val selected: ObservableSet<FileInfo> by lazy {
        ObservableSet<FileInfo>().apply {
            withChangedAction {
                adapter.notifyItemsChanged(PayloadsType.SelectedItemsChanged)
                runOnUiThread {
                    // The change action can run after the view is destroyed, so the synthetic views
                    // are touched only while a view exists.
                    if (view != null) {
                        nextStepButton.isEnabled = !isEmpty()
                        refreshSelectedCount()
                    }
                }
            }
        }
    }

    /**
     * Recomputed only in refreshSelectedCount, so it stays false when limit is 1. In multi-pick
     * mode it makes onSelect use clearToggle as soon as any video is selected.
     */
    private val isSelectedVideo = ObservableData(false)

    /**
     * The binder is chosen by limit. Both binders get the same set, limit and onSelect callback.
     */
    internal val adapter: PicturesPageAdapter by lazy {
        PicturesPageAdapter(
            onlyImage,
            if (limit == 1) {
                LimitMediaBinder(selected, limit, this::onSelect)
            } else {
                MediaBinder(selected, limit, this::onSelect)
            }
        )
    }

    /**
     * Tapping a row assigns selectedFeature, which runs the observable callback below.
     */
    private val featureAdapter by lazy {
        RecyclerViewAdapter()
            .register(Feature::class.java, FeatureBinder { selectedFeature = it })
    }

    /**
     * The callback runs on every assignment, including one with the same value. Only a real change
     * updates the pager filter and the button title, but startSwitch always runs. So picking the
     * current feature again still closes the panel.
     */
    private var selectedFeature: Feature by Delegates.observable(Feature.ALL) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            adapter.feature = newValue
            switchButton.text = newValue.title
        }
        startSwitch()
    }

    /**
     * One tab per page of the pager adapter, titled from the same collection index.
     */
    private val tabsAdapter by lazy {
        object : SmartNavigatorAdapter<SmartPagerTitleView>() {
            override fun getCount(): Int {
                return adapter.count
            }

            override fun createItemView(context: Context, index: Int): SmartPagerTitleView {
                return SmartPagerTitleView(context).apply {
                    shouldChangeStyle = false
                    setSelectedColor(context.getColorAccent())
                    normalTextSize = 16F
                    selectedTextSize = 16F
                    bold()
                    expandTouchDelegate(10.dp, 0)
                    click {
                        picturePages.setCurrentItem(index)
                    }
                    // Layout params and padding are set again after each global layout pass. The
                    // view check keeps this from touching a destroyed view.
                    observeGlobalLayout {
                        if (view != null) {
                            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                                .also {
                                    it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                    it.topMargin = 14.dp
                                    setPadding(32.dp, 0, 32.dp, 0)
                                }
                        }
                    }
                }
            }

            override fun bindItemView(context: Context, titleView: SmartPagerTitleView, index: Int) {
                titleView.text = adapter.collection[index].title
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return DummyPagerIndicator()
            }
        }
    }

    private val transition: Slide by lazy {
        Slide(Gravity.TOP)
    }

    /**
     * Built once and reused. Each caller sets the message before showing it.
     */
    private val videoLimitPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_hint)
            .confirmText(R.string.action_ok)
            .withConfirmAction { it.dismiss() }
    }

    private lateinit var viewModel: GalleryViewModel

    /**
     * A getter, so the arguments bundle is read again on every access instead of being cached.
     */
    private val topic: TopicDetailInfo? get() = arguments?.getParcelable("topic")

    override fun progress(): View = loading

    override fun layoutId(): Int = R.layout.layout_fragment_drag_gallery

    override fun path() = "gallery"

    /**
     * Insets can arrive when no view exists, so the synthetic root is only touched while one does.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            root.setTopMargin(insets.top + 4.dp)
            root.setBottomPadding(insets.bottom)
        }
    }

    /**
     * This order matters: initializeData dispatches to viewModel, which initializeViewModel must
     * have assigned first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    /**
     * Hiding the sheet ends the host activity, so dragging it away works like cancelling.
     */
    override fun onVisibleChanged(visible: Boolean) {
        if (!visible) {
            requireActivity().finish()
        }
    }

    override fun initializeData() {
        super.initializeData()
        // Both flags currently follow requestType, so only SelectToDetect asks for images and
        // static media alone.
        viewModel.dispatch(Action.Start(onlyImage, onlyStatic))
    }

    private fun initializeViewModel() {
        // The state is observed before viewModel is assigned. Emissions come through
        // this::renderState and do not read the field.
        val model = ViewModelProviders.of(this, viewModelFactory)[GalleryViewModel::class.java]
        observe(model.observableState, this::renderState)
        viewModel = model
    }

    private fun initializeViews() {
        setOnBackPressed { dismiss() }
        closeButton.click { dismiss() }
        // isActivated records whether the feature panel is open. It starts false to match the
        // collapsed list.
        switchButton.isActivated = false
        switchButton.text = selectedFeature.title
        switchButton.click { startSwitch() }
        features.layoutManager = LinearLayoutManager(requireContext())
        features.adapter = featureAdapter
        ViewPagerHelper.bind(pictureTabs, picturePages)
        if (onlyImage) {
            // The height is set before the tabs are hidden, so the view keeps a fixed 8dp size
            // when it is shown later.
            pictureTabs.layout { it.height = 8.dp }
            pictureTabs.gone()
        } else {
            pictureTabs.visible()
            pictureTabs.navigator = CommonNavigator(requireContext())
                .also { it.adapter = tabsAdapter }
            // Syncs the tab highlight with the page shown first, since no page-change event has
            // fired yet.
            pictureTabs.onPageSelected(picturePages.currentItem)
        }
        picturePages.adapter = adapter
        refreshSelectedCount()
        // The counter and the next button exist only in multi-pick mode. Single-pick mode leaves
        // through onSelect instead.
        selectedCount.visibility = if (limit > 1) VISIBLE else GONE
        nextStepButton.visibility = if (limit > 1) VISIBLE else GONE
        nextStepButton.isEnabled = selected.isNotEmpty()
        nextStepButton.click(::navigationUp)
    }

    private fun renderState(state: State) {
        // Changes other than Start, Failure and Medias are ignored here.
        when (val change = state.change) {
            is Change.Start -> renderLoadingState()
            is Change.Failure -> renderFailureState(change.failure)
            is Change.Medias -> renderItemsState(state.groups)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    /**
     * Reassigning adapter.feature with the current filter makes the pager show the newly loaded
     * groups under the feature the user already chose.
     */
    private fun renderItemsState(items: List<Feature>) {
        hideProgress()
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            pictureTabs.visible()
            picturePages.visible()
            featureAdapter.refresh = true
            featureAdapter.collection = items
            adapter.feature = selectedFeature
        }
    }

    private fun renderEmptyState() {
        // Invisible, not gone, so the layout keeps its space while the list is empty.
        pictureTabs.invisible()
        picturePages.invisible()
    }

    /**
     * Toggles the feature panel. Any running transition and arrow animation are cancelled first,
     * so fast repeated taps do not stack. endTransitions is only called on API 23 and above.
     * Example: when the panel is closed, the arrow turns to 180, the list appears and isActivated
     * becomes true.
     */
    private fun startSwitch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            TransitionManager.endTransitions(featuresPanel)
        }
        dropdown.animate().cancel()
        dropdown.animate()
            .rotation(if (switchButton.isActivated) 0F else 180F)
            .start()
        TransitionManager.beginDelayedTransition(featuresPanel, transition)
        if (switchButton.isActivated) {
            features.gone()
        } else {
            features.visible()
        }
        switchButton.isActivated = !switchButton.isActivated
    }

    private fun refreshSelectedCount() {
        // With a video selected, the text uses 1 and 1 as the count and limit, in the warning
        // colour. Otherwise it uses size and limit, and the colour turns to warning once size
        // reaches limit. Example: limit 9 with 9 selected is warning, while 3 selected is the
        // primary colour.
        if (limit > 1) {
            isSelectedVideo.value = selected.any { it.isVideo }
            when {
                selected.isEmpty() -> selectedCount.text = String.empty()
                isSelectedVideo.value -> {
                    selectedCount.text = getString(R.string.text_selected_count, 1, 1)
                    selectedCount.setTextColor(requireContext().getColorWarning())
                }
                else -> {
                    selectedCount.text = getString(R.string.text_selected_count, selected.size, limit)
                    if (selected.size >= limit) {
                        selectedCount.setTextColor(requireContext().getColorWarning())
                    } else {
                        selectedCount.setTextColor(requireContext().getTextColorPrimary())
                    }
                }
            }
        }
    }

    private fun onSelect(position: Int, item: FileInfo) {
        // In single-pick mode a new item replaces any earlier one, by push into an empty set or
        // clearPush otherwise. navigationUp runs even when the tapped item was already selected.
        if (limit == 1) {
            if (!selected.contains(item)) {
                if (selected.isEmpty()) {
                    selected.push(item)
                } else {
                    selected.clearPush(item)
                }
            }
            navigationUp()
        } else {
            // Videos are picked alone. Once a video is involved, every tap goes through
            // clearToggle instead of growing the set.
            if (item.isVideo || isSelectedVideo.value) {
                selected.clearToggle(item)
            } else {
                // The cap only blocks adding a new item. Tapping an item that is already selected
                // still removes it when the set is full.
                if (selected.size >= limit && !selected.contains(item)) {
                    toast(getString(R.string.message_select_limit, limit))
                } else {
                    selected.toggle(item)
                }
            }
        }
    }

    private fun navigationUp() {
        val activity = requireActivity()
        // A snapshot of the set, so later changes do not affect this navigation.
        val selects = selected.toList()
        when (requestType) {
            RequestType.PublishGallery -> {
                if (selects[0].isVideo) {
                    UmengUtils.send(requireContext(), UEvent.SelectVideoInGallery)
                    val video = selects[0]
                    // The upper bound is the account's maxVideoDuration plus 1000 ms. Example:
                    // with 15000 the bound is 16000, so a 16000 ms video goes to trimming and a
                    // 15999 ms one goes to editing.
                    val videoLimitDuration = remote.userInfo.maxVideoDuration + 1000
                    // Checks run in order: resolution first, then the 3000 ms minimum, then the
                    // upper bound. So a large video gets only the resolution toast whatever its
                    // length.
                    if (MediaUtils.isLargeVideo(selects[0].path, 1920)) {
                        activity.toast(R.string.text_not_support_video_max_than_1080p)
                    } else if (video.duration < 3000L) {
                        videoLimitPopup
                            .message(R.string.message_video_duration_less_then_limit)
                            .showPopupWindow()
                    } else if (video.duration >= videoLimitDuration) {
                        val intent = Intent(activity, VideoTrimActivity::class.java)
                            .putExtras(VideoTrimActivity.arguments(selects[0].path, topic))
                        // The request codes are the ordinals of RequestType values, and they are
                        // started from the activity rather than from this fragment.
                        activity.startActivityForResult(intent, RequestType.TrimVideo.ordinal)
                    } else {
                        val intent = Intent(activity, VideoEditActivity::class.java)
                            .putExtras(VideoEditActivity.arguments(selects[0].path, topic))
                        activity.startActivityForResult(intent, RequestType.EditVideo.ordinal)
                    }
                } else {
                    UmengUtils.send(requireContext(), UEvent.SelectImageInGallery)
                    // With a topic, publishing is tied to that topic. Without one, it starts as a
                    // photo publish.
                    topic?.let {
                        val infos = selects.map { s -> s.toThumbnailInfo() }
                        navigator.toPublishActivity(activity, PublishFragment.arguments(it, infos, true))
                    } ?: kotlin.run {
                        val infos = selects.map { s -> s.toThumbnailInfo() }
                        navigator.toPublishActivity(
                            activity,
                            PublishFragment.arguments(PublishType.Photo, infos, true)
                        )
                    }
                }
            }
            RequestType.SelectToDetect -> {
                // An empty selection does nothing. Otherwise the first path is sent only after the
                // sheet has been dismissed.
                if (selects.isNotEmpty()) {
                    dismissWith {
                        RxBus.send(Event.SelectToDetect(selects[0].path))
                    }
                }
            }
            else -> {}
        }
    }

    companion object {

        /**
         * Read in limit, and the same key is written as the literal "limit" by both builders
         * below.
         */
        const val PARAMS_LIMIT = "limit"

        /**
         * Builds arguments for any request type without a topic.
         */
        fun arguments(type: RequestType, limit: Int = 9) = bundleOf(
            "request_type" to type.name,
            "limit" to limit
        )

        /**
         * Always requests PublishGallery and attaches the topic, which navigationUp then passes on
         * to trimming, editing or publishing.
         */
        fun arguments(topic: TopicDetailInfo, limit: Int = 9) = bundleOf(
            "request_type" to RequestType.PublishGallery.name,
            "topic" to topic,
            "limit" to limit
        )
    }
}
