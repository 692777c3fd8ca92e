/*
 * Builds a report on a piece of content from a reason passed in, a description of up to 200
 * characters and images added through the gallery picker. Taps and picker results become Actions
 * sent to ReportViewModel, and renderState redraws from the State it publishes, showing thumbnails
 * or moving on to the success screen. initializeViewModel runs in onViewCreated, and
 * initializeData later dispatches Start through that same viewModel. When the user comes back from
 * the image preview, the returned transition name is held in transitionName until
 * onMapSharedElements uses it for the return animation.
 */
package com.gallavio.features.presentation.report

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.getColorWarning
import com.gallavio.core.extension.getTextColorHint
import com.gallavio.core.extension.observe
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.utils.SolveEditTextScrollClash
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.AppendInfo
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.presentation.answer.ThumbnailBinder
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.publish.CommonAppendBinder
import kotlinx.android.synthetic.main.layout_fragment_report.*

@FragmentDestination(group = "report", url = "report")
class ReportFragment : BaseFragment() {

    // Set by onActivityReenter and read once by onMapSharedElements, which then resets it to null.
    private var transitionName: String? = null

    private val reason by lazy {
        requireNotNull(
            arguments?.getParcelable<ReasonInfo>(PARAMS_REASON)
        ) { "Need params $PARAMS_REASON" }
    }
    // Bundle.getInt returns 0 for a missing key instead of null, so this check fails only when
    // arguments itself is null.
    private val userId by lazy {
        requireNotNull(arguments?.getInt(PARAMS_USER_ID)) { "Need params $PARAMS_USER_ID" }
    }
    // Like userId, a missing key gives 0; a value of zero or less makes submit skip the report
    // (see the toolbar click).
    private val sourceId by lazy {
        requireNotNull(arguments?.getInt(PARAMS_SOURCE_ID)) { "Need params $PARAMS_SOURCE_ID" }
    }
    private val msgSeq by lazy {
        requireNotNull(arguments?.getString(PARAMS_MSG_SEQ)) { "Need params $PARAMS_MSG_SEQ" }
    }
    // Optional: a missing title becomes an empty string rather than an error.
    private val title by lazy {
        arguments?.getString(PARAMS_TITLE) ?: String.empty()
    }
    private val content by lazy {
        requireNotNull(arguments?.getString(PARAMS_CONTENT)) {
            "Need params $PARAMS_CONTENT"
        }
    }

    // Created on first access in initializeViews. Thumbnail items get delete and preview
    // callbacks, and the AppendInfo item opens the picker. Preview receives every path, the tapped
    // index and one shared-element name per image in the form thumbnail#<path>.
    private val imagesAdapter by lazy {
        RecyclerViewAdapter()
            .register(
                ThumbnailInfo::class.java,
                ThumbnailBinder(
                    deleteClickListener = { delete ->
                        viewModel.dispatch(Action.DeleteThumbnail(delete))
                    },
                    clickListener = { view, image ->
                        val images = viewModel.currentState().thumbnails
                        navigator.toPreviewActivity(
                            this,
                            PreviewType.Images,
                            ImagesPreviewFragment.arguments(
                                images.map { it.path },
                                images.indexOf(image)
                            ),
                            view,
                            ArrayList(images.map { "thumbnail#${it.path}" })
                        )
                        hideKeyboard()
                    }
                )
            )
            .register(
                AppendInfo::class.java, CommonAppendBinder {
                    // pick only as many images as are left of the three allowed
                    navigator.toGallery(
                        this,
                        RequestType.Picker,
                        3 - getImageSize(),
                        true
                    )
                }
            )
    }

    // Worked example: with one thumbnail already chosen, the picker is asked for 3 - 1 = 2 more.
    internal fun getImageSize(): Int {
        return viewModel.currentState().thumbnails.size
    }

    private lateinit var viewModel: ReportViewModel

    override fun path(): String {
        return "report"
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_report
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    // On return from the preview, replaces the default mapping with the single view tagged with
    // the returned name, so the animation lands on the image last shown. With no stored name the
    // lists are left as given.
    override fun onMapSharedElements(
        names: MutableList<String>,
        sharedElements: MutableMap<String, View>
    ) {
        transitionName?.let { name ->
            view?.let { v ->
                names.clear()
                sharedElements.clear()
                names.add(name)
                val sharedView = v.findViewWithTag<View>(name)
                sharedElements[name] = sharedView
            }
        }
        // Cleared so that later transitions fall back to the default mapping.
        transitionName = null
    }

    // Runs before the return transition maps shared elements, so the name is ready for
    // onMapSharedElements.
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        transitionName = data?.getStringExtra("transition_name")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is RequestType.Picker.ordinal, the same type passed to toGallery for
        // the append tile.
        if (resultCode == Activity.RESULT_OK && requestCode == RequestType.Picker.ordinal) {
            // A result without "items" still dispatches AppendThumbnails, with an empty list.
            val thumbnails = data?.getParcelableArrayListExtra<ThumbnailInfo>("items")
                ?: listOf()
            viewModel.dispatch(Action.AppendThumbnails(thumbnails))
        }
    }

    private fun initializeViewModel() {
        // Scoped to this fragment through viewModelFactory; state changes reach renderState once
        // observed.
        val model = ViewModelProviders.of(this, viewModelFactory)[ReportViewModel::class.java]
        observe(model.observableState, ::renderState)
        viewModel = model
    }

    private fun initializeViews() {
        backButton.click {
            findNavController().navigateUp()
        }
        toolbarTitle.setText(reason.type.title)
        toolbarButton.setText(R.string.action_submit)
        toolbarButton.click {
            // A sourceId of zero or less sends nothing and goes straight to the success screen.
            if (sourceId > 0) {
                viewModel.dispatch(
                    Action.Report(
                        reason,
                        userId,
                        sourceId,
                        msgSeq,
                        title,
                        content,
                        description()
                    )
                )
            } else {
                renderSubmittedState()
            }
        }
        reasonText.text = reason.title
        // The same 200 limit is used by refreshHint to switch the counter colour.
        description.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(200))
        description.setTextIsSelectable(true)
        description.setOnTouchListener(SolveEditTextScrollClash(description))
        description.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                refreshHint()
            }
        })
        description.requestFocus()
        description.showKeyboard()
        // Fills the counter for the initial text before any edit fires afterTextChanged.
        refreshHint()
        // Four thumbnails per row.
        images.layoutManager = GridLayoutManager(requireContext(), 4)
        images.adapter = imagesAdapter
    }

    override fun initializeData() {
        super.initializeData()
        viewModel.dispatch(Action.Start)
    }

    override fun onHidden() {
        super.onHidden()
        hideKeyboard()
    }

    private fun renderState(state: State) {
        // Dispatches on the kind of change only; Thumbnails rebuilds the whole list from
        // state.items().
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Thumbnails -> renderThumbnailsState(state.items())
            is Change.Submitted -> renderSubmittedState()
        }
    }

    private fun renderLoadingState() {

    }

    private fun renderThumbnailsState(thumbnails: List<BaseItem>) {
        // Replaces the adapter's whole collection with the latest list rather than patching single
        // items.
        imagesAdapter.collection = thumbnails
    }

    private fun renderSubmittedState() {
        description.hideKeyboard()
        navigator.toReportSuccessFragment(this)
    }

    // Counts the trimmed text, while LengthFilter counts raw input. For example, 198 letters
    // followed by two spaces fill the field yet show 198 out of 200 in the hint colour. Only a
    // trimmed length of 200 switches to the warning colour.
    private fun refreshHint() {
        hint.apply {
            val text = description()
            if (text.length >= 200) {
                context.getColorWarning().let {
                    setTextColor(it)
                }
            } else {
                context.getTextColorHint().let {
                    setTextColor(it)
                }
            }
            setText(
                getString(
                    R.string.text_letter_count,
                    text.length,
                    200
                )
            )
        }
    }

    // Trimmed text is what is both submitted and counted.
    private fun description(): String {
        return description.text.toString().trim()
    }

    // Also called by the thumbnail preview click and by onHidden, so the keyboard closes when
    // leaving this screen.
    override fun hideKeyboard() {
        description.hideKeyboard()
    }

    companion object {
        private const val PARAMS_REASON = "reason"
        private const val PARAMS_USER_ID = "user_id"
        private const val PARAMS_SOURCE_ID = "source_id"
        private const val PARAMS_MSG_SEQ = "msg_seq"
        private const val PARAMS_TITLE = "title"
        private const val PARAMS_CONTENT = "content"

        /**
         * Keys must match the lazy readers above; reason, msgSeq and content are required, and
         * title may be empty.
         */
        fun arguments(
            reason: ReasonInfo,
            userId: Int,
            sourceId: Int,
            msgSeq: String,
            title: String,
            content: String
        ) = bundleOf(
            PARAMS_REASON to reason,
            PARAMS_USER_ID to userId,
            PARAMS_SOURCE_ID to sourceId,
            PARAMS_MSG_SEQ to msgSeq,
            PARAMS_TITLE to title,
            PARAMS_CONTENT to content
        )
    }
}
