/*
 * Screen for writing a new answer to a question, or editing an existing one, with text and picked
 * images. The arguments pick the mode: an answer parcel means edit, a saved draft restores earlier
 * input, and question fields alone start a fresh answer. User input is sent to the view model as
 * Action objects, and renderState reacts to each Change in the resulting State. In new-answer
 * mode, text and thumbnail updates push to a subject that saves the shared `publish` draft to the
 * cache after a pause. Publishing, submitting or leaving through the cancel dialog stops that
 * saving and removes the cache entry.
 */
package com.gallavio.features.presentation.answer.simple

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.platform.BaseTransitionFragment
import com.gallavio.core.platform.Cache
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.utils.SolveEditTextScrollClash
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AppendInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.PublishAnswerSavedInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.presentation.answer.ThumbnailBinder
import com.gallavio.features.presentation.answer.QuestionBinder
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.publish.CommonAppendBinder
import com.gallavio.features.presentation.question.answer.AnswerDetailFragment
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_fragment_publish_answer_simple.*

@FragmentDestination(url = "publishAnswer/simple", group = "publishAnswer")
class SimplePublishAnswerFragment : BaseTransitionFragment() {
    companion object {
        private const val PARAMS_SAVED = "saved"
        private const val PARAMS_ANSWER = "answer"
        private const val PARAMS_QUESTION_ID = "question_id"
        private const val PARAMS_QUESTION_TITLE = "question_title"
        private const val PARAMS_TO_USER_ID = "to_user_id"
        private const val PARAMS_FISHPOND_ID = "fishpond_id"
        const val PARAMS_CACHE = "publish_answer_cache"

        /**
         * Builds on the question bundle and adds the answer parcel, which later makes forEdit true
         * when answer.isNotEmpty() holds.
         */
        fun arguments(question: ProductionInfo, answer: AnswerInfo) = arguments(question).apply { putParcelable(PARAMS_ANSWER, answer) }
        /**
         * A restored draft carries no question keys, so the lazy question fields below fall back
         * to the values stored in the draft.
         */
        fun arguments(saved: PublishAnswerSavedInfo) = bundleOf(PARAMS_SAVED to saved)
        fun arguments(question: ProductionInfo) = bundleOf(
            PARAMS_QUESTION_ID to question.id,
            PARAMS_QUESTION_TITLE to question.title,
            PARAMS_TO_USER_ID to question.userId,
            PARAMS_FISHPOND_ID to question.fishpondId
        )
    }

    @Inject
    lateinit var cache: Cache

    private lateinit var viewModel: SimplePublishAnswerViewModel

    private var subscription: Disposable? = null

    private val subject by lazy { PublishSubject.create<Unit>() }

    // Each question field prefers its argument and defaults to the draft's value. For a bundle
    // from arguments(saved), getInt finds no question_id key and returns publish.questionId.
    private val questionId by lazy { arguments?.getInt(PARAMS_QUESTION_ID, publish.questionId) ?: publish.questionId }
    private val questionTitle by lazy { arguments?.getString(PARAMS_QUESTION_TITLE, publish.title) ?: publish.title }
    private val toUserId by lazy { arguments?.getInt(PARAMS_TO_USER_ID, publish.toUserId) ?: publish.toUserId }
    private val fishpondId by lazy { arguments?.getInt(PARAMS_FISHPOND_ID, publish.fishpondId) ?: publish.fishpondId }

    private val answer by lazy { arguments?.getParcelable<AnswerInfo>(PARAMS_ANSWER) ?: AnswerInfo.empty() }
    private val publish by lazy { arguments?.getParcelable<PublishAnswerSavedInfo>(PARAMS_SAVED) ?: PublishAnswerSavedInfo.empty() }

    private val loadingPopup by lazy { LoadingPopup(this) }
    // Cancel leaves the screen through finish(), which drops the cached draft. Confirm only
    // dismisses the dialog and keeps the user editing.
    private val alertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_confirm_not_publish)
            .message(R.string.text_publish_answer)
            .cancelText(R.string.action_next_time)
            .confirmText(R.string.action_continue_publishing)
            .withCancelAction {
                it.dismissWith { finish() }
            }
            .withConfirmAction {
                it.dismiss()
            }
    }

    private val expand by lazy { ObservableData(false) }
    private val binder by lazy { QuestionBinder(navigator, this, expand) }
    // Thumbnails can be deleted or opened in a preview, and the AppendInfo item opens the gallery.
    private val imagesAdapter by lazy {
        RecyclerViewAdapter().register(ThumbnailInfo::class.java, ThumbnailBinder(
            { viewModel.dispatch(Action.DeleteThumbnail(it)) },
            { view, thumbnail ->
                val thumbnails = state.thumbnails
                // The preview gets every thumbnail path, the index of the tapped one, and one
                // "thumbnail#path" transition name per thumbnail.
                navigator.toPreviewActivity(
                    this@SimplePublishAnswerFragment,
                    PreviewType.Images,
                    ImagesPreviewFragment.arguments(thumbnails.map { it.path }, thumbnails.indexOf(thumbnail)),
                    view, thumbnails.map { "thumbnail#${it.path}" }.let { images -> ArrayList<String>().apply { addAll(images) } }
                )
                hideKeyboard()
            })).register(AppendInfo::class.java, CommonAppendBinder {
            // Requests at most the remaining image slots. With 2 thumbnails the gallery may return
            // 3 more.
            navigator.toGallery(this, RequestType.Picker, 5 - imageSize, true)
        })
    }
    // Reads live view model state, so it may only be used after initializeViewModel has run.
    internal val imageSize get() = viewModel.currentState().thumbnails.size

    private val state get() = viewModel.currentState()
    private val forEdit get() = answer.isNotEmpty()

    override fun layoutId(): Int {
        return R.layout.layout_fragment_publish_answer_simple
    }

    override fun path(): String {
        return "publishAnswer/simple"
    }

    // The view model must be assigned first, because initializeData dispatches actions through the
    // lateinit viewModel.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results from the picker request are handled. Missing data or a missing "items"
        // extra appends an empty list.
        if (resultCode == RESULT_OK && requestCode == RequestType.Picker.ordinal) {
            val items = data?.getParcelableArrayListExtra<ThumbnailInfo>("items").orEmpty()
            viewModel.dispatch(Action.AppendThumbnails(items))
        }
    }

    override fun onHidden() {
        super.onHidden()
        content.hideKeyboard()
    }

    override fun initializeData() {
        super.initializeData()
        // Edit mode fills in the old text, selects all of it, and turns the answer's resources
        // into thumbnails. A draft puts the caret at the end of its text instead.
        if (forEdit) {
            content.setText(answer.content)
            content.requestFocus()
            content.selectAll()
            answer.resource.map { it.toThumbnail(it.url) }.let { thumbnail ->
                viewModel.dispatch(Action.AppendThumbnails(thumbnail))
            }
        } else if (publish.isNotEmpty()) {
            content.setText(publish.content)
            content.requestFocus()
            content.setSelection(content().length)
            viewModel.dispatch(Action.AppendThumbnails(publish.thumbnails))
        } else {
            // Dispatched even when there are no images, so the thumbnail list goes through the
            // same render path as in the other branches.
            viewModel.dispatch(Action.AppendThumbnails(emptyList()))
        }
        viewModel.dispatch(Action.GetQuestionDetail(questionId))
    }

    // Whether a reload is needed depends on the last Change the view model reported.
    override fun needReload(): Boolean {
        return viewModel.currentState().change.needReload()
    }

    override fun reload() {
        viewModel.dispatch(Action.GetQuestionDetail(questionId))
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SimplePublishAnswerViewModel::class.java).apply {
            observe(observableState, ::renderState)
        }
    }

    private fun initializeViews() {
        setOnBackPressed { alertPopup.showPopupWindow() }
        backButton.click { alertPopup.showPopupWindow() }
        if (forEdit) {
            toolbarButton.setText(R.string.action_submit)
        } else {
            toolbarButton.setText(R.string.action_publish_answer)
        }
        // Sets the button state before any typing. It is updated again on each text change.
        toolbarButton.isEnabled = isEnable()
        // The loading popup shown here is what renderFailureState later checks to decide whether
        // to report a failed publish.
        toolbarButton.click {
            hideKeyboard()
            loadingPopup.start(R.string.text_publishing)
            if (forEdit) {
                viewModel.dispatch(Action.SubmitEdit(answer.id, questionId, toUserId, content()))
            } else {
                UmengUtils.send(requireContext(), UEvent.PublishAnswer)
                viewModel.dispatch(Action.Publish(questionId, toUserId, content()))
            }
        }
        expandButton.gone()
        // The 5000 limit here matches the counter in refreshHint, so the hint turns to the warning
        // color exactly at the cap.
        content.filters = arrayOf(InputFilter.LengthFilter(5000))
        content.setTextIsSelectable(true)
        content.setOnTouchListener(SolveEditTextScrollClash(content))
        content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Every edit refreshes the counter and the button, copies the trimmed text into the
            // draft and asks for a save.
            override fun afterTextChanged(s: Editable) {
                refreshHint()
                toolbarButton.isEnabled = isEnable()
                publish.content = content()
                subject.onNext(Unit)
            }
        })
        content.requestFocus()
        content.showKeyboard()
        refreshHint()
        images.layoutManager = GridLayoutManager(requireContext(), 4)
        images.adapter = imagesAdapter
        // Copies the question fields into the draft so that a cached draft can later rebuild this
        // screen through arguments(saved).
        publish.questionId = questionId
        publish.toUserId = toUserId
        publish.title = questionTitle
        publish.fishpondId = fishpondId
        subject.onNext(Unit)
        // throttleLast keeps at most one signal per 100 ms window. debounce then waits for 300 ms
        // of quiet, so steady typing saves only once, shortly after the user pauses.
        if (!forEdit) {
            // Save the draft to the cache once changes settle
            subscription = subject.throttleLast(100, TimeUnit.MILLISECONDS)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    save()
                }
        }
    }

    // Each Change kind picks one renderer, and most read their data from the same State.
    private fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Question -> renderQuestionState(state.question)
            is Change.Thumbnails -> renderThumbnailsState(state.items())
            is Change.Published -> renderPublishedState(state.change.answer)
            is Change.Submitted -> renderSubmittedState(state.change.answer)
        }
    }

    private fun renderLoadingState() {}

    private fun renderQuestionState(question: ProductionInfo) {
        binder.bind(requireView(), question)
    }

    // Keeps the draft's thumbnails equal to the view model's list and schedules a save, as a text
    // change does.
    private fun renderThumbnailsState(items: List<BaseItem>) {
        imagesAdapter.collection = items
        publish.thumbnails = state.thumbnails
        subject.onNext(Unit)
    }

    // The autosave is disposed before the cache entry is removed, so a pending debounced save
    // cannot write the draft back afterwards. The new answer goes back to the caller as the
    // activity result.
    private fun renderPublishedState(info: AnswerInfo) {
        action.publishAnswer(info.id, fishpondId)
        RxBus.send(Event.PublishAnswer(info))
        subscription?.dispose()
        cache.remove(PARAMS_CACHE)
        loadingPopup.success(R.string.text_publish_success) {
            requireActivity().also {
                it.setResult(RESULT_OK, Intent().apply { putExtras(AnswerDetailFragment.arguments(info)) })
                requireActivity().finish()
            }
        }

    }

    // Works like the published path but sends an update event. Edit mode never subscribes, so the
    // dispose here only matters if a subscription exists.
    private fun renderSubmittedState(info: AnswerInfo) {
        RxBus.send(Event.UpdateAnswer(info))
        subscription?.dispose()
        cache.remove(PARAMS_CACHE)
        loadingPopup.success(R.string.text_submit_success) {
            requireActivity().also {
                it.setResult(RESULT_OK, Intent().apply { putExtras(AnswerDetailFragment.arguments(info)) })
                requireActivity().finish()
            }
        }
    }

    // The publish-failed message only appears while the loading popup is showing, so a failed
    // question load does not show it.
    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        if (loadingPopup.isShowing()) {
            loadingPopup.failed(R.string.text_publish_failed)
        }
    }

    // Counts trimmed characters, so surrounding spaces are not counted. For example, 4998
    // characters show 4998 of 5000 in the hint color, and 5000 switches to the warning color.
    private fun refreshHint() {
        with(hint) {
            val count = content().length
            if (count >= 5000) {
                setTextColor(context.colorWarning)
            } else {
                setTextColor(context.textColorHint)
            }
            text = getString(R.string.text_letter_count, count, 5000)
        }
    }

    // Requires at least 6 characters after trimming. The input "  abc  " counts as 3, so
    // publishing stays disabled.
    private fun isEnable(): Boolean {
        return content().length >= 6
    }

    private fun save() {
        cache.put(PARAMS_CACHE, publish)
    }

    // Leaving without publishing discards the draft and reports RESULT_CANCELED to the caller.
    internal fun finish() {
        subscription?.dispose()
        cache.remove(PARAMS_CACHE)
        requireActivity().setResult(RESULT_CANCELED)
        requireActivity().finish()
    }

    // Stops the debounced save so it cannot run after the fragment is destroyed.
    override fun onDestroy() {
        subscription?.dispose()
        super.onDestroy()
    }

    // Every length check, save and submit uses this trimmed text rather than the raw field.
    private fun content(): String {
        return content.text.toString().trim()
    }

}
