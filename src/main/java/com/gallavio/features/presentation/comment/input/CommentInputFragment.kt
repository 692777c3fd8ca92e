/*
 * Shows a dialog for typing a comment or a reply to an item and publishing it through
 * CommentInputViewModel. Text is capped at 100 characters. Typing or inserting '@' creates an
 * empty AtUserInfo span. Span changes go into currentSpan, which schedules a 100 ms debounced
 * main-thread message. That message either asks the ViewModel for candidate users or clears the
 * user list. renderState turns ViewModel results into list updates, failure reports or a finished
 * publish. A keyboard observer and the face button move the input between keyboard, face panel and
 * off-screen positions by translating rootLayout and bottomView. Call arguments() before showing,
 * since type and itemId are read from the bundle.
 */
package com.gallavio.features.presentation.comment.input

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.EMOJI
import com.gallavio.core.extension.click
import com.gallavio.core.extension.closeDefaultAnimator
import com.gallavio.core.extension.hideKeyboard
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseDialogFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.eastat.EasyFactory
import com.gallavio.core.ui.eastat.currentSpan
import com.gallavio.core.ui.eastat.insert
import com.gallavio.core.ui.eastat.refreshText
import com.gallavio.core.ui.eastat.removeSpan
import com.gallavio.core.ui.eastat.replaceSpan
import com.gallavio.core.ui.eastat.setSpan
import com.gallavio.core.ui.eastat.span.DataBindingSpan
import com.gallavio.core.ui.richtext.DeletableEditText
import com.gallavio.core.ui.widget.ClassicalFooter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SimpleTextWatcher
import com.gallavio.core.ui.widget.SmartLinearLayout
import com.gallavio.core.ui.widget.SmartRecyclerView
import com.gallavio.core.utils.ResponseCode
import com.gallavio.core.utils.SolveEditTextScrollClash
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.trimText
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.AtUserInfo
import com.gallavio.features.domain.bean.AuthorInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.SpanText
import com.gallavio.features.presentation.publish.AtUserBinder
import com.tencent.qcloud.tuikit.tuichat.component.face.Emoji
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.face.FaceFragment

import javax.inject.Inject

import razerdp.util.KeyboardUtils

class CommentInputFragment : BaseDialogFragment() {
    @Inject
    lateinit var remote: RemoteRepository

    @Inject
    lateinit var still: StillPrefs

    private lateinit var viewModel: CommentInputViewModel

    /**
     * Lazy because it needs a context, so it is only computed after attach. The user list height
     * is this value times the visible row count.
     */
    private val atUserItemHeight: Int by lazy { AtUserBinder.itemHeight(requireContext()) }
    /**
     * Written by setSoftInputMode before it overrides the window mode, and written back by
     * restoreSoftInputMode in onDestroyView.
     */
    private var originSoftMode: Int = 0
    /**
     * Set right after a Publish action is dispatched. renderPublishedState reads it to store the
     * last published rich text for the duplicate check on the next send.
     */
    private var publishingText: SpanText? = null
    /**
     * Kept so onDestroyView can unregister the observer that initializeFacePanel registers on the
     * activity's decor view.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * When the current span is left for none and it was an empty AtUserInfo, that placeholder is
     * removed from the text. Every change, including to null, schedules a debounced user-list
     * refresh.
     */
    private var currentSpan: ObservableData<DataBindingSpan?> = ObservableData<DataBindingSpan?>(null)
            .withChangedAction { current, previous ->
                if (current == null && previous is AtUserInfo && previous.isEmpty()) {
                    // The view lookup is null-safe, so a change that arrives after the view is
                    // gone only schedules the refresh.
                    view?.findViewById<DeletableEditText>(R.id.content)?.removeSpan(previous)
                }
                // Runs on every change, so removing a placeholder above also leads to a refresh,
                // and that refresh clears the list because the value is now null.
                refreshCurrentSpan()
            }

    companion object {
        /**
         * The only message code the handler below reacts to.
         */
        private const val MESSAGE_SPAN_REFRESH = 1
        private const val PARAMS_TYPE = "type"
        private const val PARAMS_ITEM_ID = "item_id"
        private const val PARAMS_REPLY_TO = "reply_to"
        private const val PARAMS_TO_USER_ID = "to_user_id"
    }

    /**
     * Replaces any earlier arguments bundle and returns this for chaining. With no reply target,
     * replyTo stays null, which selects the plain comment hint and sends a non-reply publish.
     */
    fun arguments(type: CommentType, itemId: Int): CommentInputFragment {
        arguments = bundleOf(
                PARAMS_TYPE to type.name,
                PARAMS_ITEM_ID to itemId)
        return this
    }

    /**
     * AuthorInfo goes into the bundle as a Parcelable; replyTo reads it back with getParcelable.
     * If toUserId is omitted, it is stored as -1.
     */
    fun arguments(type: CommentType, itemId: Int, replyTo: AuthorInfo, toUserId: Int = -1): CommentInputFragment {
        arguments = bundleOf(
                PARAMS_TYPE to type.name,
                PARAMS_ITEM_ID to itemId,
                PARAMS_REPLY_TO to replyTo,
                PARAMS_TO_USER_ID to toUserId)
        return this
    }

    /**
     * Sizes bottomView to the bottom system inset so the input sits above it. view?.let skips
     * calls that arrive before the view exists.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.let {
            requireView().findViewById<View>(R.id.bottomView)
                .layout { it.height = insets.bottom }
        }
    }

    /**
     * Saves whatever mode the activity had before applying the new one. A second call would save
     * this fragment's own mode instead, so it is only called from onCreateView.
     */
    private fun setSoftInputMode(mode: Int) {
        originSoftMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(mode)
    }

    private fun restoreSoftInputMode() {
        requireActivity().window.setSoftInputMode(originSoftMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the ViewModel are set up on every view creation, including when restoring
        // from saved state.
        initializeViewModel()
        initializeViews()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Adjust-pan with the keyboard hidden on entry. The keyboard is opened explicitly later,
        // once inputLayout has been laid out.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The observer is removed before the view goes away, and the activity's soft input mode is put
     * back after super.
     */
    override fun onDestroyView() {
        keyboardListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardListener = null
        super.onDestroyView()
        restoreSoftInputMode()
    }

    override fun isLightStatusBar(): Boolean = false

    override fun layoutId(): Int = R.layout.layout_popup_input_comment

    private fun initializeViewModel() {
        // The ViewModel is scoped to this fragment, and every state it emits goes to renderState.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CommentInputViewModel::class.java]
        observe(viewModel.observableState, ::renderState)
    }

    private fun initializeViews() {
        // Tapping the area outside the input hides the keyboard and closes the dialog.
        requireView().findViewById<LinearLayout>(R.id.rootLayout).click {
            requireView().findViewById<DeletableEditText>(R.id.content).hideKeyboard()
            dismiss()
        }
        EasyFactory.attendTo(requireView().findViewById<DeletableEditText>(R.id.content))
        // The trailing lambda shows the exceed-limit warning. The watcher keeps spans and the send
        // button in step with every edit.
        requireView().findViewById<DeletableEditText>(R.id.content).setMaxLimit(100, object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                view?.let {
                    requireView().findViewById<DeletableEditText>(R.id.content).refreshText()

                    // Only insertions count, and only the first '@' in the inserted chunk becomes
                    // a span. Pasting "hi @a @b" at position 5 gives indexOf 3, so an empty
                    // AtUserInfo starts at 8 and the second '@' gets none.
                    if (count > 0) {
                        val end = start + count
                        val atPos = s.subSequence(start, end).toString().indexOf('@')
                        if (atPos >= 0) {
                            requireView().findViewById<DeletableEditText>(R.id.content).setSpan(start + atPos, AtUserInfo())
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                view?.let {
                    // Assigning the span under the caret fires the change action, so each edit
                    // schedules a debounced user-list refresh.
                    currentSpan.value = requireView().findViewById<DeletableEditText>(R.id.content).currentSpan()
                    refreshSendButton()
                }
            }
        }) {
            toast(R.string.warning_comment_exceed_max_limit)
        }
        requireView().findViewById<DeletableEditText>(R.id.content).setTextIsSelectable(true)
        requireView().findViewById<DeletableEditText>(R.id.content).inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE
        requireView().findViewById<DeletableEditText>(R.id.content).setSingleLine(false)
        requireView().findViewById<DeletableEditText>(R.id.content).maxLines = 3
        requireView().findViewById<DeletableEditText>(R.id.content).setOnTouchListener(SolveEditTextScrollClash(requireView().findViewById(R.id.content)))
        // Moving the caret onto a different span resets currentSpan to null instead of adopting
        // the new span. Example: after typing "@", tapping elsewhere sets null, which removes the
        // empty placeholder and clears the list 100 ms later.
        requireView().findViewById<DeletableEditText>(R.id.content).setSelectionChangedListener { _, _ ->
            val span = requireView().findViewById<DeletableEditText>(R.id.content).currentSpan()
            if (currentSpan.value != span) {
                currentSpan.value = null
            }
        }

        // Both layouts start invisible. Each time inputLayout reports a layout, the root is pushed
        // down and bottomView pulled up by the input height, then shown, focused and given the
        // keyboard.
        requireView().findViewById<LinearLayout>(R.id.rootLayout).invisible()
        requireView().findViewById<SmartLinearLayout>(R.id.inputLayout).invisible()
        requireView().findViewById<SmartLinearLayout>(R.id.inputLayout).observeGlobalLayout {
            view?.let {
                val inputHeight = requireView().findViewById<SmartLinearLayout>(R.id.inputLayout).height.toFloat()
                requireView().findViewById<View>(R.id.bottomView).translationY = -inputHeight
                requireView().findViewById<LinearLayout>(R.id.rootLayout).translationY = inputHeight
                requireView().findViewById<LinearLayout>(R.id.rootLayout).visible()
                requireView().findViewById<DeletableEditText>(R.id.content).requestFocus()
                requireView().findViewById<DeletableEditText>(R.id.content).showKeyboard()
            }
        }
        requireView().findViewById<AppCompatImageView>(R.id.insertFaceButton).isSelected = false
        // A selected face button means the face panel should take the keyboard's place. Selecting
        // it hides the keyboard, and the keyboard observer then keeps inputLayout visible.
        requireView().findViewById<AppCompatImageView>(R.id.insertFaceButton).click {
            if (requireView().findViewById<AppCompatImageView>(R.id.insertFaceButton).isSelected) {
                requireView().findViewById<AppCompatImageView>(R.id.insertFaceButton).isSelected = false
                requireView().findViewById<DeletableEditText>(R.id.content).showKeyboard()
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.insertFaceButton).isSelected = true
                requireView().findViewById<DeletableEditText>(R.id.content).hideKeyboard()
            }
        }
        initializeFacePanel()

        requireView().findViewById<SmartRecyclerView>(R.id.userList).apply {
            setLayoutManager(LinearLayoutManager(requireContext()))
            setAdapter(usersAdapter)
            closeDefaultAnimator()
            setLoadMoreView(ClassicalFooter(requireContext()))
            // Load-more asks the ViewModel for the next page of @ candidates.
            setLoadMoreListener { viewModel.dispatch(Action.NextUserList(200)) }
        }

        // Inserting "@" goes through onTextChanged, so it creates the same empty AtUserInfo span
        // as typing it.
        requireView().findViewById<AppCompatImageView>(R.id.atButton).click { requireView().findViewById<DeletableEditText>(R.id.content).insert("@") }
        if (replyTo == null) {
            requireView().findViewById<DeletableEditText>(R.id.content).setHint(R.string.hint_comment)
        } else {
            requireView().findViewById<DeletableEditText>(R.id.content).hint = getString(R.string.hint_reply, replyTo?.name)
        }
        // Checks run in order: publish ban, blank text, repeat of the last published text. Only
        // after all pass is the button disabled and the action dispatched. refreshSendButton
        // re-enables it on failure or publish.
        requireView().findViewById<MediumBoldTextView>(R.id.actionSend).click {
            if (remote.userInfo.isPublishBanned) {
                toast(R.string.text_not_support_publish)
                return@click
            }

            val text = requireView().findViewById<DeletableEditText>(R.id.content).text
            if (text.isNullOrBlank()) {
                toast(R.string.text_no_content)
            } else {
                // 同一条评论无法连续发
                val spanText = SpanText.from(requireView().findViewById<DeletableEditText>(R.id.content))
                val richText = spanText.toRichText()
                // The stored value is the one renderPublishedState writes through
                // setLastPublishComment after a successful publish.
                if (still.isPublishCommentDuplicated(richText)) {
                    toast(R.string.text_publish_comment_duplicated)
                    return@click
                }
                requireView().findViewById<MediumBoldTextView>(R.id.actionSend).isEnabled = false

                UmengUtils.send(requireContext(), UEvent.PublishComment)
                // A reply is flagged by the presence of replyTo; toUserId is passed as read from
                // arguments.
                viewModel.dispatch(Action.Publish(
                    type, itemId, spanText, replyTo != null, toUserId))
                // Recorded once the publish succeeds.
                publishingText = spanText
            }
        }
    }

    /**
     * UserList and Published read their data from state rather than from the change object.
     */
    fun renderState(state: State) {
        when (val change = state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(change.failure)
            is Change.UserList -> renderUsersState(state.items, state.hasMore)
            is Change.Published -> renderPublishedState(state.result)
        }
    }

    /**
     * Empty results reset currentSpan, which drops an empty @ placeholder. The list height is
     * capped at four rows: 7 items give 4 × atUserItemHeight and 2 items give 2 ×. The toast only
     * appears when both the new and the shown lists are empty.
     */
    private fun renderUsersState(items: List<ItemInfo>, hasMore: Boolean) {
        view?.let {
            if (items.isEmpty()) {
                currentSpan.value = null
            }
            if (items.isEmpty() && isAtUserEmpty()) {
                toast(R.string.text_no_at_users)
                requireView().findViewById<SmartRecyclerView>(R.id.userList).layout { it.height = 0 }
            } else {
                requireView().findViewById<SmartRecyclerView>(R.id.userList).loadMoreComplete(hasMore, true)
                requireView().findViewById<SmartRecyclerView>(R.id.userList).layout {
                    it.height = items.size.coerceAtMost(4) * atUserItemHeight
                }
                usersAdapter.refresh = true
                usersAdapter.collection = items
            }
        }
    }

    /**
     * The last published text is recorded even without a view. Evaluation items only get a toast,
     * while other types also broadcast the result on RxBus. A CommentInfo result selects the
     * comment message; anything else selects the reply message.
     */
    private fun renderPublishedState(result: ItemInfo) {
        publishingText?.let { still.setLastPublishComment(it.toRichText()) }
        view?.let {
            refreshSendButton()
            // Clearing the text runs the watcher again, which resets the span and the send button.
            requireView().findViewById<DeletableEditText>(R.id.content).text = null
        }
        if (type == CommentType.Evaluation) {
            if (result is CommentInfo) toast(R.string.text_comment_success_evaluation)
            else toast(R.string.text_reply_success_evaluation)
        } else {
            RxBus.send(Event.PublishComment(type, itemId, result))
            if (result is CommentInfo) toast(R.string.text_comment_success)
            else toast(R.string.text_reply_success)
        }

        requireView().findViewById<DeletableEditText>(R.id.content).hideKeyboard()
        // Dismissal waits 200 ms after hiding the keyboard, and any exception from dismiss is
        // swallowed.
        requireView().findViewById<DeletableEditText>(R.id.content).postDelayed({ try {
            dismiss()
        } catch (ignore: Exception) {} }, 200)
    }

    /**
     * Loading needs no UI change.
     */
    private fun renderLoadingState() {
    }

    // 清空列表
    private fun renderEmptyState() {
        // Reached from the handler when the current span is not an AtUserInfo. It stops load-more,
        // collapses the list and empties the adapter; the adapter is cleared even without a view.
        view?.let {
            requireView().findViewById<SmartRecyclerView>(R.id.userList).loadMoreComplete(false, true)
            requireView().findViewById<SmartRecyclerView>(R.id.userList).layout { it.height = 0 }
        }
        usersAdapter.refresh = true
        usersAdapter.collection = listOf()
    }

    /**
     * Restores the send button that the send click disabled, marks a pending page load as failed,
     * then hands the error to ResponseCode for reporting.
     */
    private fun renderFailureState(failure: Throwable) {
        view?.let {
            refreshSendButton()
            if (requireView().findViewById<SmartRecyclerView>(R.id.userList).hasMore) {
                requireView().findViewById<SmartRecyclerView>(R.id.userList).loadMoreError(-1)
            }
        }

        ResponseCode.notify(this, failure)
    }

    /**
     * If this instance is already showing, it is dismissed first and then shown again.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
        super.show(manager, tag)
    }

    /**
     * Same re-show handling as the FragmentManager overload, for callers that pass their own
     * transaction.
     */
    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (isShowing()) {
            dismissAllowingStateLoss()
        }
        return super.show(transaction, tag)
    }

    /**
     * Runs on the main looper. An empty AtUserInfo triggers a user search with its text, a filled
     * one does nothing, and any other span or null clears the list. Returning true marks the
     * message as handled.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper(), Handler.Callback {
            when (it.what) {
                MESSAGE_SPAN_REFRESH -> {
                    when (val span = currentSpan.value) {
                        is AtUserInfo -> {
                            if (span.isEmpty()) {
                                viewModel.dispatch(Action.GetUserList(span.text))
                            }
                        }
                        else -> renderEmptyState()
                    }
                }
            }
            true
        })
    }

    private fun refreshCurrentSpan() {
        handler.removeMessages(MESSAGE_SPAN_REFRESH)
        handler.sendEmptyMessageDelayed(MESSAGE_SPAN_REFRESH, 100)
    }

    /**
     * On user click, all AtUserInfo spans in the text are scanned. If a filled one already holds
     * that userId, a warning is shown and the placeholder is dropped. Otherwise the empty span
     * under the caret is replaced with the user, using exclusive flags so text typed at its edges
     * stays outside it.
     */
    private val usersAdapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(AtUserInfo::class.java, AtUserBinder { user ->
            view?.let {
                // 判断该评论是否已经@过该用户
                val result = requireView().findViewById<DeletableEditText>(R.id.content).text!!.getSpans(0, requireView().findViewById<DeletableEditText>(R.id.content).text!!.length, AtUserInfo::class.java)
                val atUser = result.firstOrNull { atUserInfo -> atUserInfo.isNotEmpty() && atUserInfo.userId == user.userId }
                if (atUser != null) {
                    toast(getString(R.string.warning_already_at_user, user.name))
                    currentSpan.value = null
                    return@let
                }
                when (val span = requireView().findViewById<DeletableEditText>(R.id.content).currentSpan()) {
                    is AtUserInfo -> requireView().findViewById<DeletableEditText>(R.id.content).replaceSpan(span, user, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    null -> Unit
                    else -> currentSpan.value = null
                }
            }
        })
    }

    /**
     * Enabled and activated both follow whether the trimmed text is non-blank. It uses
     * requireView, so callers guard with view?.let.
     */
    private fun refreshSendButton() {
        val enabled = !requireView().findViewById<DeletableEditText>(R.id.content).trimText().isBlank()
        requireView().findViewById<MediumBoldTextView>(R.id.actionSend).isEnabled = enabled
        requireView().findViewById<MediumBoldTextView>(R.id.actionSend).isActivated = enabled
    }

    /**
     * Reflects the list currently shown, not the results being rendered.
     */
    private fun isAtUserEmpty(): Boolean = usersAdapter.collection.isEmpty()

    /**
     * commitNow attaches the face fragment at once. When the keyboard opens, translations reset
     * and the panel takes the keyboard height minus bottomView: 900 − 48 = 852. When it closes
     * with the face button unselected, the input slides back off-screen by the panel height.
     */
    private fun initializeFacePanel() {
        childFragmentManager.beginTransaction()
            .replace(R.id.facePanel, faceFragment).commitNowAllowingStateLoss()
        keyboardListener = KeyboardUtils.observerKeyboardChange(requireActivity()) { rect, visible ->
            view?.let {
                if (visible) {
                    requireView().findViewById<View>(R.id.bottomView)?.translationY = 0f
                    requireView().findViewById<LinearLayout>(R.id.rootLayout).translationY = 0f
                    if (requireView().findViewById<AppCompatImageView>(R.id.insertFaceButton).isSelected) {
                        requireView().findViewById<AppCompatImageView>(R.id.insertFaceButton).isSelected = false
                    }
                    val height = rect.height() - requireView().findViewById<View>(R.id.bottomView).height
                    // 通过获取面板高度动态设置表情面板布局的高度
                    if (requireView().findViewById<FrameLayout>(R.id.facePanel).layoutParams.height != height) {
                        requireView().findViewById<FrameLayout>(R.id.facePanel).layout { it.height = height }
                    }
                } else {
                    if (requireView().findViewById<AppCompatImageView>(R.id.insertFaceButton).isSelected) {
                        requireView().findViewById<SmartLinearLayout>(R.id.inputLayout).visible()
                    } else {
                        val height = requireView().findViewById<FrameLayout>(R.id.facePanel).layoutParams.height.toFloat()
                        requireView().findViewById<View>(R.id.bottomView)?.translationY = -height
                        requireView().findViewById<LinearLayout>(R.id.rootLayout).translationY = height
                        requireView().findViewById<SmartLinearLayout>(R.id.inputLayout).invisible()
                    }
                }
            }
        }
    }

    /**
     * Deletes backward from the caret. After ']', it scans to the nearest '[' and removes the
     * whole bracket run only if FaceManager recognizes it; the scan stops at that first '[' either
     * way. Otherwise it removes two characters when they match EMOJI, else one. Example: "x[ab]"
     * with the caret at 5 checks "[ab]".
     */
    private val faceFragment: FaceFragment by lazy {
        FaceFragment().apply {
            setListener(object : FaceFragment.OnEmojiClickListener {
                //拦截表情删除
                override fun onEmojiDelete() {
                    val editText: EditText = inputText
                    val index: Int = editText.selectionStart
                    val editable = editText.text
                    if (index <= 0 || editable == null) {
                        return
                    } else {
                        val localChar = editable[index - 1]
                        var isDelete = false
                        if (localChar == ']') {
                            //寻找自定义表情前一个分双[字符位置进行删除
                            for (i in index - 2 downTo 0) {
                                if (editable[i] == '[') {
                                    val emoji = editable.subSequence(i, index)
                                        .toString()
                                    if (FaceManager.isFaceChar(emoji)) {
                                        editable.delete(i, index)
                                        isDelete = true
                                    }
                                    break
                                }
                            }
                        }

                        if (!isDelete) {
                            if (index >= 2) {
                                val isChar = EMOJI.matcher(editable.subSequence(index - 2, index))
                                if (isChar.find()) {
                                    editable.delete(index - 2, index)
                                    return
                                }
                            }
                            editable.delete(index - 1, index)
                        }
                    }
                }

                //点击表情，添加到输入框中
                override fun onEmojiClick(emoji: Emoji) {
                    // Inserts at the content field, so the watcher above sees it like typed text.
                    FaceManager.insertEmoji(inputText, emoji)
                }

                override fun onCustomFaceClick(type: Int, faceBean: Emoji?) {
                }
            })
        }
    }

    /**
     * Null when the fragment was set up with the overload that takes no reply target.
     */
    private val replyTo: AuthorInfo?
        get() = arguments?.getParcelable(PARAMS_REPLY_TO)

    /**
     * Falls back to -1 when there is no arguments bundle.
     */
    private val toUserId: Int
        get() = arguments?.getInt(PARAMS_TO_USER_ID) ?: -1

    /**
     * Read from arguments on each access. It throws when no type is stored, and valueOf also
     * throws for an unknown name.
     */
    private val type: CommentType
        get() = CommentType.valueOf(arguments?.getString(PARAMS_TYPE)
            ?: throw IllegalArgumentException("Need params type"))

    /**
     * Read from arguments on each access. It throws when the fragment has no arguments bundle.
     */
    private val itemId: Int
        get() = arguments?.getInt(PARAMS_ITEM_ID)
            ?: throw IllegalArgumentException("Need params item_id")

    /**
     * Looked up on each access, so it needs a live view.
     */
    private val inputText: EditText get() = requireView().findViewById(R.id.content)
}
