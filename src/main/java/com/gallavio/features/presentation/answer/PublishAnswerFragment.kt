/*
 * Hosts the rich-text editor used to write a new answer to a question or to edit an existing one;
 * edit mode is chosen when the answer argument is non-empty. Arguments fill lazy fields, and most
 * of them fall back to a saved draft. Each edit writes HTML into that draft and emits on a
 * subject; for new answers a throttled, debounced stream then writes the draft to the cache.
 * Publishing or submitting goes through viewModel.dispatch, and renderState reacts by closing the
 * activity with a result. The emoji panel and the soft keyboard coordinate through keyboardVisible
 * and inputLayout.isActivated.
 */
package com.gallavio.features.presentation.answer

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.EMOJI
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseTransitionFragment
import com.gallavio.core.platform.Cache
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.LoadingPopup
import com.gallavio.core.ui.richtext.ImageLayout
import com.gallavio.core.ui.richtext.toSpanList
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.isUrl
import com.gallavio.features.data.RequestType
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.PublishAnswerSavedInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.gallavio.features.presentation.question.answer.AnswerDetailFragment
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.FaceFragment
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.lang.ref.SoftReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_fragment_publish_answer.*
import razerdp.util.KeyboardUtils

@FragmentDestination(
    group = "publishAnswer",
    url = "publishAnswer/rich"
)
class PublishAnswerFragment : BaseTransitionFragment() {

    @Inject
    lateinit var cache: Cache

    @Inject
    lateinit var still: StillPrefs

    private var subscription: Disposable? = null
    private lateinit var viewModel: PublishAnswerViewModel

    private val subject: PublishSubject<Unit> by lazy { PublishSubject.create<Unit>() }

    /**
     * Draft passed in through arguments(saved), or an empty one. It is changed in place (content
     * and ids) and is the object the cache stores.
     */
    private val publish: PublishAnswerSavedInfo by lazy {
        arguments?.getParcelable<PublishAnswerSavedInfo>(PARAMS_SAVED) ?: PublishAnswerSavedInfo.empty()
    }

    /**
     * An explicit question_id wins. getInt returns the draft's value when the key is absent, and
     * the elvis covers null arguments, so a resumed draft alone still yields an id.
     */
    private val questionId: Int by lazy {
        arguments?.getInt(
            PARAMS_QUESTION_ID,
            publish.questionId
        ) ?: publish.questionId
    }

    private val questionTitle: String by lazy {
        arguments?.getString(
            PARAMS_QUESTION_TITLE,
            publish.title
        ) ?: publish.title
    }

    private val toUserId: Int by lazy {
        arguments?.getInt(PARAMS_TO_USER_ID, publish.toUserId) ?: publish.toUserId
    }

    private val fishpondId: Int by lazy {
        arguments?.getInt(
            PARAMS_FISHPOND_ID,
            publish.fishpondId
        ) ?: publish.fishpondId
    }

    /**
     * A non-empty answer switches the screen into edit mode through forEdit.
     */
    private val answer: AnswerInfo by lazy {
        arguments?.getParcelable<AnswerInfo>(PARAMS_ANSWER) ?: AnswerInfo.empty()
    }

    private val loadingPopup by lazy { LoadingPopup(this) }

    /**
     * Choosing cancel dismisses the popup and then calls finish(), which also drops the cached
     * draft. Choosing confirm only dismisses it, so the user stays in the editor.
     */
    private val alertPopup: AlertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_confirm_not_publish)
            .message(R.string.text_publish_answer)
            .cancelText(R.string.action_next_time)
            .confirmText(R.string.action_continue_publishing)
            .withCancelAction {
                it.dismissWith { finish() }
            }
            .withConfirmAction { it.dismiss() }
    }

    /**
     * Shared with the binder and starts expanded; the expand button itself is hidden in
     * initializeViews.
     */
    private val expand: ObservableData<Boolean> by lazy { ObservableData(true) }

    private val binder: QuestionBinder by lazy { QuestionBinder(navigator, this, expand) }

    private val forEdit: Boolean get() = answer.isNotEmpty()

    /**
     * The image view whose crop result is pending. If the reference is cleared before the result
     * arrives, the cropped path is ignored.
     */
    private var cropImage: SoftReference<View>? = null

    /**
     * The view model is observed before initializeData dispatches its first request. The editor's
     * listeners are wired before initializeData fills it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. Request codes are the ordinals of RequestType, so
        // they must match what the navigator was given.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestType.InsertImage.ordinal) {
                // A missing list inserts nothing. The 500 ms delay gives the inserted images time
                // to land before the cursor moves to the end and the keyboard opens.
                val images = data?.getParcelableArrayListExtra<ThumbnailInfo>("items")
                    ?: emptyList()
                editor.insertImages(images.map { it.path })
                editor.postDelayed({
                    editor.selectEnd()
                    editor.showKeyboard()
                }, 500)
            } else if (requestCode == RequestType.CropImage.ordinal) {
                // Null or empty paths are ignored, and the stored view must still be an
                // ImageLayout to receive the cropped image.
                val path = data?.getStringExtra("com.yalantis.ucrop.OutputUri")
                if (!path.isNullOrEmpty()) {
                    val view = cropImage?.get()
                    if (view is ImageLayout) {
                        view.setImage(path)
                    }
                }
            }
        }
    }

    /**
     * Edit mode loads the existing answer's spans. Otherwise a non-empty draft is restored from
     * its HTML. In both cases the question detail is requested afterwards.
     */
    override fun initializeData() {
        super.initializeData()
        if (forEdit) {
            editor.fromSpanList(answer.spans)
            editor.selectEnd()
        } else {
            if (publish.isNotEmpty()) {
                editor.fromSpanList(publish.content.toSpanList())
                editor.selectEnd()
            }
        }
        viewModel.dispatch(Action.GetQuestionDetail(questionId))
    }

    /**
     * Reload is decided by the current state's last change.
     */
    override fun needReload(): Boolean = viewModel.currentState().change.needReload()

    override fun reload() {
        viewModel.dispatch(Action.GetQuestionDetail(questionId))
    }

    private fun initializeViewModel() {
        val model =
            ViewModelProviders.of(this, viewModelFactory).get(PublishAnswerViewModel::class.java)
        observe(model.observableState, ::renderState)
        viewModel = model
    }

    private fun initializeViews() {
        // Both the system back press and the toolbar back button ask for confirmation instead of
        // leaving directly.
        setOnBackPressed { alertPopup.showPopupWindow() }

        backButton.click {
            hideKeyboard()
            alertPopup.showPopupWindow()
        }

        if (forEdit) {
            toolbarButton.setText(R.string.action_submit)
        } else {
            toolbarButton.setText(R.string.action_publish_answer)
        }
        // Enabled only when there is at least one character or one image, and rechecked on every
        // content change.
        toolbarButton.isEnabled = isEnable()
        toolbarButton.click {
            hideKeyboard()
            // The content is turned into HTML by joining each span's HTML. If StillPrefs reports
            // it as a duplicate, a toast is shown and the handler returns before the loading popup
            // appears. The publish and submit states record the last published HTML for this
            // check.
            val content = editor.toSpanList()
            val html = content.joinToString(separator = "") { it.toHtml() }
            if (still.isPublishAnswerDuplicated(html)) {
                toast(R.string.text_publish_answer_duplicated)
                return@click
            }
            loadingPopup.start(R.string.text_publishing)
            // Edits carry the existing answer id. New answers also send an analytics event before
            // dispatching.
            if (forEdit) {
                viewModel.dispatch(Action.SubmitEdit(answer.id, questionId, toUserId, content))
            } else {
                UmengUtils.send(requireContext(), UEvent.PublishAnswer)
                viewModel.dispatch(Action.Publish(questionId, toUserId, content))
            }
        }

        expandButton.gone()

        // Opens the gallery with a limit of 9 images; the picks come back in onActivityResult
        // under InsertImage.
        actionInsertImage.click {
            navigator.toGallery(this, RequestType.InsertImage, 9, true)
        }

        // The face button's selected state mirrors whether the emoji panel is visible.
        inputLayout.withVisibleChangedAction {
            actionInsertFace.isSelected = it == View.VISIBLE
        }

        // There are three cases. If the panel is open, it is closed and the keyboard is shown. If
        // the keyboard is up, the panel is marked activated and the keyboard is hidden, and the
        // keyboard listener then reveals the panel. Otherwise the panel is shown at once.
        actionInsertFace.click {
            when {
                actionInsertFace.isSelected -> {
                    inputLayout.isActivated = false
                    inputLayout.gone()
                    showKeyboard()
                }
                keyboardVisible -> {
                    inputLayout.isActivated = true
                    hideKeyboard()
                }
                else -> {
                    inputLayout.isActivated = true
                    inputLayout.visible()
                }
            }
        }

        initializeFacePanel()

        // 5000 is also the threshold refreshHint uses to show the length hint.
        editor.maxLength = 5000
        // Every change refreshes the hint and the button, copies the current HTML into the draft,
        // and signals the autosave stream.
        editor.withContentChangedAction {
            refreshHint()
            toolbarButton.isEnabled = isEnable()
            publish.content = editor.toHtml()
            subject.onNext(Unit)
        }
        // Only local images (paths that are not URLs) open the cropper, and the tapped view is
        // remembered for onActivityResult.
        editor.withImageClickAction { view, path ->
            if (!path.isUrl()) {
                cropImage = SoftReference(view)
                navigator.toUCropActivity(this, path)
            }
        }

        refreshHint()
        showKeyboard()

        // Copying the question metadata into the draft lets a cached draft rebuild this screen
        // later through arguments(saved).
        publish.questionId = questionId
        publish.toUserId = toUserId
        publish.title = questionTitle
        publish.fishpondId = fishpondId
        subject.onNext(Unit)
        if (!forEdit) {
            // Autosave runs for new answers only; edits are never cached. throttleLast keeps at
            // most one signal per 100 ms, and debounce waits for 300 ms of quiet, so typing every
            // 50 ms saves nothing until about 300 ms after the last sampled signal. debounce emits
            // on RxJava's computation scheduler by default, so save runs off the main thread.
            subscription = subject.throttleLast(100, TimeUnit.MILLISECONDS)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe { save() }
        }
    }

    /**
     * Created lazily on first access from initializeFacePanel. Its callbacks edit the editor's
     * underlying EditText at the cursor.
     */
    private val faceFragment by lazy {
        val result = FaceFragment()
        result.setListener(object : FaceFragment.OnEmojiClickListener {
            // If the char before the cursor is ']', the loop scans back to the nearest '['. If
            // FaceManager recognizes that bracketed text as a face code, the whole token is
            // deleted. The scan stops at the first '[' either way. For example, in "ab[xy]" with
            // the cursor at 6 the scan stops at index 2.
            override fun onEmojiDelete() {
                val index = textInput.selectionStart
                val editable = textInput.text
                var hasEmoji = false
                if (index > 0 && editable != null) {
                    if (editable[index - 1] == ']') { //如果是[自定义表情]，就删除一个自定义表情
                        for (i in index - 2 downTo 0) {
                            if (editable[i] == '[') {
                                val deleteText = editable.subSequence(i, index).toString()
                                if (FaceManager.isFaceChar(deleteText)) {
                                    editable.delete(i, index)
                                    hasEmoji = true
                                }
                                break
                            }
                        }
                    }
                    // With no face token removed, the two chars before the cursor are tested
                    // against EMOJI. This allows an emoji stored as a pair of chars to be removed
                    // together; otherwise a single char is deleted.
                    if (!hasEmoji) { //如果不是自定义表情（emoji），则按一个删除
                        if (index >= 2) {
                            val indexStart: Int = index - 2
                            val name = editable.subSequence(indexStart, index).toString()
                            if (EMOJI.matcher(name).find()) {
                                editable.delete(indexStart, index)
                                return
                            }
                        }
                        editable.delete(index - 1, index)
                    }
                }
            }

            // The emoji's text is inserted at the cursor, then the whole text is passed back to
            // FaceManager so face codes are redrawn.
            override fun onEmojiClick(emoji: Emoji) {
                val index = textInput.selectionStart
                val editable = textInput.text
                if (editable != null) {
                    editable.insert(index, emoji.filter)
                    FaceManager.handlerEmojiText(textInput, editable.toString(), true)
                }
            }

            override fun onCustomFaceClick(
                groupIndex: Int,
                emoji: Emoji
            ) {
                // 单击自定义表情
            }

        })
        result
    }

    /**
     * commitNow places the panel in inputLayout immediately, before any keyboard callback can
     * toggle it. The returned listener is added to keyboardListeners.
     */
    private fun initializeFacePanel() {
        childFragmentManager.beginTransaction().replace(R.id.inputLayout, faceFragment)
            .commitNowAllowingStateLoss()
        KeyboardUtils.observerKeyboardChange(requireActivity(),
            object : KeyboardUtils.OnKeyboardChangeListener {
                override fun onKeyboardChange(rect: Rect?, visible: Boolean) {
                    // Callbacks can arrive after the view is destroyed, and the view accessors
                    // below would then fail.
                    if (view == null) return
                    keyboardVisible = visible
                    if (visible) {
                        // The panel is sized to the keyboard height minus the root's bottom
                        // padding, so swapping between them keeps the layout steady. rect is
                        // assumed non-null whenever the keyboard is visible.
                        inputLayout.layout {
                            it.height = rect!!.height() - requireView().paddingBottom
                        }
                        // The keyboard opening while the panel is wanted (for example after
                        // tapping the editor) closes the panel. When the keyboard closes while it
                        // is wanted, the panel is shown in its place.
                        if (inputLayout.isActivated) {
                            inputLayout.isActivated = false
                            inputLayout.gone()
                        }
                    } else {
                        if (inputLayout.isActivated) {
                            inputLayout.visible()
                        }
                    }
                }
            }
        )?.let { keyboardListeners.add(it) }
    }

    /**
     * Written only by the keyboard listener and read by the face button handler.
     */
    internal var keyboardVisible: Boolean = false

    private fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Question -> renderQuestionState(state.question)
            is Change.Published -> renderPublishedState(state.change.answer)
            is Change.Submitted -> renderSubmittedState(state.change.answer)
        }
    }

    private fun renderQuestionState(question: ProductionInfo) {
        binder.bind(requireView(), question)
    }

    /**
     * Notifies listeners of the new answer and records its HTML for the duplicate check. It then
     * drops the cached draft, and after the success animation it refreshes the question's answers
     * and returns the answer as the activity result.
     */
    private fun renderPublishedState(info: AnswerInfo) {
        action.publishAnswer(info.id, fishpondId)
        RxBus.send(Event.PublishAnswer(info))
        still.setLastPublishAnswer(editor.toSpanList().joinToString(separator = "") { it.toHtml() })
        cache.remove(PARAMS_CACHE)
        loadingPopup.success(R.string.text_publish_success) {
            RxBus.send(Event.RefreshRaceAnswer(questionId))
            requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtras(AnswerDetailFragment.arguments(info))
                })
                finish()
            }
        }
    }

    /**
     * Same as publishing, minus the action call and the answer-refresh event.
     */
    private fun renderSubmittedState(info: AnswerInfo) {
        RxBus.send(Event.UpdateAnswer(info))
        still.setLastPublishAnswer(editor.toSpanList().joinToString(separator = "") { it.toHtml() })
        cache.remove(PARAMS_CACHE)
        loadingPopup.success(R.string.text_submit_success) {
            requireActivity().apply {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtras(AnswerDetailFragment.arguments(info))
                })
                finish()
            }
        }
    }

    /**
     * The failure popup appears only while the loading popup is showing, that is during publish or
     * submit. A failed question load goes only to the base handler.
     */
    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        if (loadingPopup.isShowing) {
            loadingPopup.failed(R.string.text_publish_failed)
        }
    }

    private fun refreshHint() {
        // The hint appears once the text reaches the 5000-char limit set on the editor.
        hint.visibility = if (editor.textLength >= 5000) View.VISIBLE else View.GONE
    }

    private fun isEnable(): Boolean = editor.textLength >= 1 || editor.hasImages()

    /**
     * Writes the whole draft object under the shared cache key.
     */
    private fun save() {
        cache.put(PARAMS_CACHE, publish)
    }

    /**
     * Disposing stops pending debounced saves from writing after the fragment is gone.
     */
    override fun onDestroy() {
        subscription?.dispose()
        subscription = null
        super.onDestroy()
    }

    /**
     * Drops the cached draft and reports a cancelled result before closing the activity.
     */
    internal fun finish() {
        cache.remove(PARAMS_CACHE)
        requireActivity().apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun content(): String = editor.rawText

    private fun renderLoadingState() {}

    override fun layoutId(): Int = R.layout.layout_fragment_publish_answer

    override fun path(): String = "publishAnswer/rich"

    override fun showKeyboard() {
        editor.showKeyboard()
    }

    override fun hideKeyboard() {
        editor.hideKeyboard()
    }

    private val textInput: EditText get() = editor.textInput

    companion object {
        /**
         * Exposed as a public static field so other code can read or clear the same draft entry.
         */
        @JvmField
        val PARAMS_CACHE = "publish_rich_answer_cache"

        private const val PARAMS_SAVED = "saved"
        private const val PARAMS_QUESTION_ID = "question_id"
        private const val PARAMS_QUESTION_TITLE = "question_title"
        private const val PARAMS_TO_USER_ID = "to_user_id"
        private const val PARAMS_FISHPOND_ID = "fishpond_id"
        private const val PARAMS_ANSWER = "answer"

        /**
         * Used to resume a draft. Question id, title, recipient and fishpond all come from the
         * draft through the lazy fallbacks.
         */
        fun arguments(saved: PublishAnswerSavedInfo): Bundle = bundleOf(PARAMS_SAVED to saved)

        /**
         * Starts a new answer. The recipient user is the question's author.
         */
        fun arguments(question: ProductionInfo): Bundle = bundleOf(
            PARAMS_QUESTION_ID to question.id,
            PARAMS_QUESTION_TITLE to question.title,
            PARAMS_TO_USER_ID to question.userId,
            PARAMS_FISHPOND_ID to question.fishpondId
        )

        /**
         * Adds the existing answer so the screen opens in edit mode.
         */
        fun arguments(question: ProductionInfo, answer: AnswerInfo): Bundle =
            arguments(question).apply {
                putParcelable(PARAMS_ANSWER, answer)
            }

    }
}
