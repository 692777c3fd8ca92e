/*
 * Lets the user pick images or videos from the device gallery in a four-column grid and returns
 * the choice to the calling activity, according to a request type read from the fragment
 * arguments. When the view is created, the fragment gets a GalleryViewModel, observes its state
 * and dispatches a start action carrying the image-only and static-only filters. Media lists that
 * arrive replace the adapter's collection. Taps go through onSelect into an observable selection
 * set, and each change of that set redraws every grid item, the toolbar and next buttons, and the
 * counter label. The confirm button runs navigationUp, which returns a result, uploads an index
 * image, or sends a chosen video to the trim or edit screen.
 */
package com.gallavio.features.presentation.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.utils.MediaUtils
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.PublishType
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.FileInfo
import com.gallavio.features.domain.usecase.SaveIndexImage
import com.gallavio.features.presentation.publish.PublishFragment
import com.gallavio.features.presentation.user.ChangeAvatarFragment
import com.gallavio.features.presentation.video.VideoEditActivity
import com.gallavio.features.presentation.video.VideoTrimActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_fragment_gallery.*

@FragmentDestination(url = "gallery", group = "gallery")
class GalleryFragment : BaseFragment() {

    // Used only by the ChangeIndexImage branch of navigationUp.
    @Inject
    lateinit var saveIndexImage: SaveIndexImage

    // Assigned in initializeViewModel, and initializeData dispatches through it, so onViewCreated
    // must run initializeViewModel before initializeData.
    private lateinit var viewModel: GalleryViewModel

    // RequestType.valueOf throws IllegalArgumentException for a name that matches no constant, and
    // a missing argument throws as well. Because the value is lazy, the error surfaces at its
    // first read, which happens in initializeViews.
    private val requestType: RequestType by lazy {
        arguments?.getString("request_type")?.let { RequestType.valueOf(it) }
            ?: throw IllegalArgumentException("Need params request_type")
    }

    // Defaults to 9 for PublishGallery and 1 otherwise, unless a "limit" argument is given. A
    // value of 1 selects LimitMediaBinder and switches onSelect into single-replace mode.
    private val limit: Int by lazy {
        when (requestType) {
            RequestType.PublishGallery -> arguments?.getInt(PARAMS_LIMIT, 9) ?: 9
            else -> arguments?.getInt(PARAMS_LIMIT, 1) ?: 1
        }
    }

    // Sent to the view model in Action.Start; false when the argument is absent.
    private val onlyImage: Boolean by lazy { arguments?.getBoolean(PARAMS_ONLY_IMAGE) ?: false }

    // The avatar and index-image flows ask the view model for static files only.
    private val onlyStatic: Boolean by lazy {
        when (requestType) {
            RequestType.ChangeAvatarGallery, RequestType.ChangeIndexImage -> true
            else -> false
        }
    }

    internal val loadingPopup: LoadingPopup by lazy { LoadingPopup(this) }

    // The selection set shared with the binders. Each change runs the action below, so selection
    // state never has to be pushed to the views by hand.
    private val selected: ObservableSet<FileInfo> by lazy {
        ObservableSet<FileInfo>().apply {
            withChangedAction {
                // Rebinds the whole range with the SelectedItemsChanged payload so that every cell
                // can update its selection mark, not only the tapped one.
                adapter.notifyItemRangeChanged(0, adapter.itemCount, PayloadsType.SelectedItemsChanged)
                runOnUiThread {
                    // Skips the button updates once the fragment no longer has a view.
                    if (view != null) {
                        toolbarButton.isEnabled = !isEmpty()
                        nextStepButton.isEnabled = !isEmpty()
                    }
                    refreshSelectedCount()
                }
            }
        }
    }

    // True when any selected item is a video. refreshSelectedCount recomputes it, and onSelect
    // reads it to leave multi-image mode.
    private val isSelectedVideo: ObservableData<Boolean> = ObservableData(false)

    // The binder type is fixed at first access, based on limit.
    internal val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            FileInfo::class.java,
            if (limit == 1) {
                LimitMediaBinder(selected, limit, ::onSelect)
            } else {
                MediaBinder(selected, limit, ::onSelect)
            }
        )
    }

    // Shown only when backing out of PublishGallery. Cancel dismisses the popup and then ends the
    // activity with RESULT_CANCELED; confirm only closes the popup so the user stays.
    private val alertPopup: AlertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_confirm_not_publish)
            .message(R.string.text_publish_articles)
            .cancelText(R.string.action_next_time)
            .confirmText(R.string.action_continue_publishing)
            .withCancelAction {
                it.dismissWith {
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
            .withConfirmAction { it.dismiss() }
    }

    // The message is set in navigationUp just before each show.
    private val videoLimitPopup: AlertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_hint)
            .confirmText(R.string.action_ok)
            .withConfirmAction { it.dismiss() }
    }

    public override fun layoutId(): Int = R.layout.layout_fragment_gallery

    // The view model replies through observableState, which renderState handles.
    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.Start(onlyImage, onlyStatic))
    }

    override fun path(): String = "gallery"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    private fun initializeViewModel() {
        // The view model is scoped to this fragment, and the observer is registered before any
        // action is dispatched.
        val model = ViewModelProviders.of(this, viewModelFactory)[GalleryViewModel::class.java]
        observe(model.observableState, ::renderState)
        viewModel = model
    }

    private fun initializeViews() {
        // Back exits with RESULT_CANCELED immediately, except in PublishGallery, which asks for
        // confirmation first.
        backButton.click {
            when (requestType) {
                RequestType.PublishGallery -> alertPopup.showPopupWindow()
                else -> {
                    requireActivity().setResult(Activity.RESULT_CANCELED)
                    requireActivity().finish()
                }
            }
        }
        toolbarTitle.setText(R.string.title_my_gallery)
        toolbar.setBackgroundResource(R.drawable.bg_border_bottom)
        // Single-result flows use the toolbar OK button and hide the counter. Other flows keep the
        // counter and the next-step button; both buttons run navigationUp.
        if (requestType == RequestType.ChangeAvatarGallery || requestType == RequestType.ChangeIndexImage || requestType == RequestType.Picker) {
            selectedCount.gone()
            nextStepButton.gone()
            toolbarButton.setText(R.string.action_ok)
            toolbarButton.isEnabled = !selected.isEmpty()
            toolbarButton.click(::navigationUp)
        } else {
            toolbarButton.gone()
            refreshSelectedCount()
            nextStepButton.isEnabled = !selected.isEmpty()
            nextStepButton.click(::navigationUp)
        }
        pictures.layoutManager = androidx.recyclerview.widget.GridLayoutManager(requireContext(), spanCount())
        pictures.adapter = adapter
        pictures.setHasFixedSize(true)
        // Extra spacing above the first row and below the last row
        pictures.addItemDecoration(
            SpaceDecoration { _, rect, position, itemCount ->
                when {
                    // Each item in the first row gets a 12dp top gap.
                    position < spanCount() -> rect.set(0, 12.dp, 0, 0)
                    // The bottom gap goes only to items in the last row. With 4 columns and 10
                    // items, positions 8 and 9 pass (10 - 8 = 2 <= 4, and 8 / 4 == (10 - 1) / 4 == 2),
                    // while position 7 fails because 7 / 4 = 1.
                    itemCount - position <= spanCount() && ((itemCount - 1) / spanCount()) == (position / spanCount()) ->
                        rect.set(0, 0, 0, 12.dp)
                }
            }
        )
    }

    private fun renderState(state: State) {
        // Only Loading, Failure and Medias changes are rendered; any other change is ignored.
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Medias -> renderItemsState(state.items)
            else -> {}
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    private fun renderEmptyState() {

    }

    private fun renderItemsState(items: List<FileInfo>) {
        hideProgress()
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            // A non-empty list replaces the adapter's collection as a whole.
            adapter.collection = items
        }
    }

    // With a video selected, the label is formatted with 1 and 1 and shown in the warning color.
    // Otherwise, for example with limit 9, the label is formatted with 9 and 9 once nine images
    // are picked, and turns to the warning color at the limit.
    internal fun refreshSelectedCount() {
        isSelectedVideo.value = selected.toList().any { it.isVideo }
        when {
            selected.isEmpty() -> selectedCount.invisible()
            else -> {
                selectedCount.visible()
                when {
                    isSelectedVideo.value -> {
                        selectedCount.text = getString(R.string.text_selected_count, 1, 1)
                        selectedCount.setTextColor(requireContext().colorWarning)
                    }
                    else -> {
                        selectedCount.text = getString(R.string.text_selected_count, selected.size, limit)
                        if (selected.size >= limit) selectedCount.setTextColor(requireContext().colorWarning) else selectedCount.setTextColor(
                            requireContext().textColorPrimary)
                    }
                }
            }
        }
    }

    // In single mode, tapping an unselected item replaces any previous pick, and tapping the
    // picked item does nothing, so the selection cannot be emptied this way. In multi mode, image
    // taps toggle while no video is selected. With limit 9 and nine items picked, a tenth item
    // gets a toast, but a picked item can still be removed. A video tap, or any tap while a video
    // is selected, goes through clearToggle and skips the limit check.
    internal fun onSelect(position: Int, item: FileInfo) {
        if (limit == 1) {
            if (!selected.contains(item)) {
                if (selected.isEmpty()) selected.push(item) else selected.clearPush(item)
            }
        } else {
            if (!item.isVideo && !isSelectedVideo.value) {
                if (selected.size >= limit && !selected.contains(item)) {
                    toast(getString(R.string.message_select_limit, limit))
                } else {
                    selected.toggle(item)
                }
            } else {
                selected.clearToggle(item)
            }
        }
    }

    // Relies on the buttons being enabled only when the selection is non-empty, because
    // items.first() throws NoSuchElementException on an empty list.
    private fun navigationUp() {
        val activity = requireActivity()
        val items = selected.toList()
        when (requestType) {
            RequestType.ChangeAvatarGallery -> {
                val intent = Intent().apply {
                    putExtras(ChangeAvatarFragment.arguments(items.first().path))
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            // Failure only updates the popup and keeps the screen open for another try.
            RequestType.ChangeIndexImage -> {
                loadingPopup.start(R.string.text_index_image_uploading)
                val params = SaveIndexImage.Params(items.first().path)
                saveIndexImage(params, 200).async(
                    activity,
                    object : Callback<Unit> {
                        override fun success(result: Unit) {
                            // The sticky event is sent and the activity finished only after the
                            // popup's success step completes.
                            loadingPopup.success(R.string.text_index_image_success) {
                                RxBus.sendSticky(Event.IndexImageChanged)
                                activity.setResult(Activity.RESULT_OK, Intent())
                                activity.finish()
                            }
                        }

                        override fun failed(throwable: Throwable) {
                            loadingPopup.failed(R.string.text_index_image_failed)
                        }
                    }
                )
            }
            RequestType.PublishGallery, RequestType.Picker, RequestType.InsertImage -> {
                if (items.first().isVideo) {
                    UmengUtils.send(requireContext(), UEvent.SelectVideoInGallery)
                    // Adding 1000 keeps a video exactly at the remote maximum out of trimming. For
                    // example, with a maximum of 60000, 60500 goes to editing and 61000 goes to
                    // trimming.
                    val maxVideoDuration = remote.userInfo.maxVideoDuration + 1000
                    val fileInfo = items.first()
                    // The checks run in order: oversized resolution, then too short (under 3000),
                    // then too long, then editing.
                    when {
                        MediaUtils.isLargeVideo(items.first().path, 1920) -> {
                            activity.toast(R.string.text_not_support_video_max_than_1080p)
                        }
                        fileInfo.duration < 3000 -> {
                            videoLimitPopup
                                .message(R.string.message_video_duration_less_then_limit)
                                .showPopupWindow()
                        }
                        fileInfo.duration >= maxVideoDuration -> {
                            val intent = Intent(activity, VideoTrimActivity::class.java).apply {
                                putExtras(VideoTrimActivity.arguments(items.first().path, true))
                            }
                            // Started from the activity with requestType.ordinal as the request
                            // code, so the result arrives at the activity, not at this fragment.
                            activity.startActivityForResult(intent, requestType.ordinal)
                        }
                        else -> {
                            val intent = Intent(activity, VideoEditActivity::class.java).apply {
                                putExtras(VideoEditActivity.arguments(items.first().path, true))
                            }
                            activity.startActivityForResult(intent, requestType.ordinal)
                        }
                    }
                } else {
                    UmengUtils.send(requireContext(), UEvent.SelectImageInGallery)
                    // Every selected image is converted with toThumbnailInfo and returned under
                    // PublishType.Photo.
                    val intent = Intent().apply {
                        val publishType = PublishType.Photo
                        putExtras(PublishFragment.arguments(publishType, items.map { it.toThumbnailInfo() }))
                    }
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
            }
            else -> activity.finish()
        }
    }

    // The fixed column count, shared by the layout manager and the spacing decoration.
    private fun spanCount(): Int = 4

    companion object {
        /**
         * Argument keys read by the limit and onlyImage lazies.
         */
        const val PARAMS_LIMIT = "limit"
        const val PARAMS_ONLY_IMAGE = "only_image"
    }
}
