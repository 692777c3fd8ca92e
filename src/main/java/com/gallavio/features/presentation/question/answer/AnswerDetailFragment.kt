/*
 * Shows one answer together with its question, a few hot comments and a bottom bar of like,
 * collect and share actions, and loads it either by numeric ids or, for chat groups, by message
 * sequences. Loading is chained: the question result is broadcast as Event.QuestionUpdated, this
 * fragment's own subscriber turns a matching event into Action.SetQuestion, and
 * renderSetQuestionState then binds the question and starts the answer request. The view model's
 * current state holds the question and answer, so the question and answer getters always read the
 * latest state. RxBus events from other screens either patch those state objects in place and
 * refresh one panel, or ask the view model to reload. The panel binders and popups get this
 * fragment and call back into it through the IPresent overrides and the internal helpers.
 */
package com.gallavio.features.presentation.question.answer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.notifyResponseError
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.AttentionButton
import com.gallavio.core.ui.widget.CollectButton
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.RequestType
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.data.SpanType
import com.gallavio.features.data.getFromType
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.AuthorInfo
import com.gallavio.features.domain.bean.CollectInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.usecase.AdoptAnswer
import com.gallavio.features.domain.usecase.Attention
import com.gallavio.features.domain.usecase.Collect
import com.gallavio.features.domain.usecase.DeleteAnswer
import com.gallavio.features.domain.usecase.GetAppendRewardList
import com.gallavio.features.domain.usecase.GetHotComments
import com.gallavio.features.domain.usecase.Like
import com.gallavio.features.domain.usecase.RecordShare
import com.gallavio.features.presentation.comment.ToReplyInfo
import com.gallavio.features.presentation.itemlist.ItemType
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.question.AnswerMorePopup
import com.gallavio.features.presentation.question.AppendRewardPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.layout_fragment_answer_detail.*
import javax.inject.Inject

/**
 * question_id and answer_id are read back with getString in questionId and answerId, so every
 * arguments() builder stores them as strings.
 */
@FragmentDestination(args = ["question_id", "answer_id"], url = "answer")
class AnswerDetailFragment : BaseFragment(), IPresent {
    companion object {
        /**
         * A commentId above zero makes showCommentIfNecessary open that comment once the answer is
         * shown; the default -1 opens nothing.
         */
        fun arguments(questionId: Int, answerId: Int, commentId: Int = -1, replyId: Int = -1): Bundle {
            return bundleOf(
                "question_id" to questionId.toString(),
                "answer_id" to answerId.toString(),
                "comment_id" to commentId,
                "reply_id" to replyId
            )
        }

        /**
         * The ids are set to "-1" so the lazy parsers, if read, get -1 instead of throwing; a
         * groupId above zero selects lookups by message sequence. This bundle has no comment_id,
         * so commentId reads 0 and no comment screen opens.
         */
        fun arguments(groupId: Int, questionMsgSeq: String, answerMsgSeq: String): Bundle {
            return bundleOf(
                "question_id" to "-1",
                "answer_id" to "-1",
                "group_id" to groupId,
                "question_msg_seq" to questionMsgSeq,
                "answer_msg_seq" to answerMsgSeq
            )
        }

        /**
         * Always builds a bundle with no comment to open.
         */
        fun arguments(answer: AnswerInfo): Bundle {
            return bundleOf(
                "question_id" to answer.questionId.toString(),
                "answer_id" to answer.id.toString(),
                "comment_id" to -1,
                "reply_id" to -1
            )
        }
    }

    /**
     * Assigned in onViewCreated; the question and answer getters fail if read before then.
     */
    internal lateinit var viewModel: AnswerDetailViewModel

    @Inject
    lateinit var getAppendRewardList: GetAppendRewardList
    @Inject
    lateinit var getHotComments: GetHotComments
    @Inject
    lateinit var adoptAnswer: AdoptAnswer
    @Inject
    lateinit var attention: Attention
    @Inject
    lateinit var like: Like
    @Inject
    lateinit var collect: Collect
    @Inject
    lateinit var recordShare: RecordShare
    @Inject
    lateinit var deleteAnswer: DeleteAnswer
    /**
     * Holds the latest share-record subscription; recordShareAction clears it when that same
     * request succeeds.
     */
    private var disposable: Disposable? = null

    /**
     * Parsed only on first read and throws when the key is missing or not numeric, e.g. "abc"; the
     * chat-group path never reads it.
     */
    private val questionId by lazy {
        arguments?.getString("question_id")?.toIntOrNull()
                ?: throw IllegalArgumentException("Need params question_id")
    }
    private val answerId by lazy {
        arguments?.getString("answer_id")?.toIntOrNull()
                ?: throw IllegalArgumentException("Need params answer_id")
    }
    /**
     * Regular bundles have no group_id, so getInt returns -1 and fromChatGroup is false.
     */
    private val groupId by lazy { arguments?.getInt("group_id", -1) ?: -1 }
    // Opened from a chat group: question and answer are looked up by message sequence
    private val fromChatGroup by lazy { groupId > 0 }
    private val questionMsgSeq by lazy { arguments?.getString("question_msg_seq") ?: String.empty() }
    private val answerMsgSeq by lazy { arguments?.getString("answer_msg_seq") ?: String.empty() }

    /**
     * Lazy, so each binder or popup is built on first use, after the views exist.
     */
    private val questionBinder by lazy { QuestionPanelBinder(navigator, this) }
    internal val answerBinder by lazy { AnswerPanelBinder(this) }
    internal val commentBinder by lazy { CommentPanelBinder(this) }
    internal val bottomBinder by lazy { BottomLayoutBinder(this) }
    internal val morePopup by lazy { AnswerMorePopup(navigator, this) }
    internal val deleteAlertPopup by lazy {
        AlertPopup(this)
                .title(R.string.title_alert_delete_answer)
                .message(R.string.text_alert_delete_answer)
                .cancelText(R.string.action_give_up)
                .confirmText(R.string.action_ok)
    }
    internal val adoptPopup by lazy {
        // AdoptAnswerMenuAction reads answer when the user confirms, so it uses the answer from
        // the current state rather than the one present when the popup was built.
        AdoptPopupFactory(this)().withConfirmAction { it.dismissWith(AdoptAnswerMenuAction(this)) }
    }
    /**
     * Shown when the loaded question or answer is empty or marked deleted.
     */
    private val invalidPopup by lazy { InvalidPopupFactory(this)() }
    private val appendRewardPopup by lazy {
        AppendRewardPopupFactory(this)()
    }
    /**
     * Set by onActivityReenter and used once by onMapSharedElements, which then resets it.
     */
    private var transitionName: String? = null

    /**
     * Event handlers assign fields on the answer object returned here, which changes the instance
     * held in the current state.
     */
    internal val question get() = viewModel.currentState().question
    internal val answer get() = viewModel.currentState().answer

    /**
     * Read on every access, not cached, so removing the key in showCommentIfNecessary takes
     * effect; getInt returns 0 for a missing key, and -1 only when arguments is null.
     */
    private val commentId: Int get() = arguments?.getInt("comment_id") ?: -1
    private val replyId: Int get() = arguments?.getInt("reply_id") ?: -1

    override fun layoutId() = R.layout.layout_fragment_answer_detail

    override fun progress(): View? = loading

    /**
     * The view model must exist before the views are wired, because renderState and every event
     * handler read it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[AnswerDetailViewModel::class.java]
        observe(viewModel.observableState, ::renderState)
        // The view model is asked to reload only when the edited answer has the displayed answer's
        // id.
        RxBus.instance.observe(this, Event.UpdateAnswer::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it.answer.id == answer.id) {
                viewModel.dispatch(Action.UpdateAnswer)
            }
        }
        RxBus.instance.observe(this, Event.ToggleAttention::class.java).subscribe(AttentionToggleConsumer(this))
        RxBus.instance.observe(this, Event.CommentCountChanged::class.java).subscribe(CommentCountConsumer(this))
        // Comment likes are passed to the comment panel; an answer like is copied into the state
        // answer only for the same id, and then the bottom bar is refreshed.
        RxBus.instance.observe(this, Event.ToggleLike::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val item = it.item
            when (item) {
                is CommentInfo -> commentBinder.update(commentPanel, item)
                is AnswerInfo -> if (item.id == answer.id) {
                    answer.likeCount = item.likeCount
                    answer.isLike = item.isLike
                    bottomBinder.update(bottomLayout, answer)
                }
            }
        }
        // Same pattern as likes: the collect count and flag are copied onto the matching answer
        // before the bottom bar is redrawn.
        RxBus.instance.observe(this, Event.ToggleCollect::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            val item = it.item
            when (item) {
                is AnswerInfo -> if (item.id == answer.id) {
                    answer.collectCount = item.collectCount
                    answer.isCollected = item.isCollected
                    bottomBinder.update(bottomLayout, answer)
                }
            }
        }
        RxBus.instance.observe(this, Event.CommentStateUpdated::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            commentBinder.update(commentPanel, it.item)
        }
        // Only answer comments carrying a CommentInfo reload the comment list; every other comment
        // type is ignored.
        RxBus.instance.observe(this, Event.PublishComment::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            when (it.type) {
                CommentType.Answer -> {
                    when (it.comment) {
                        is CommentInfo -> {
                            commentBinder.updateComments(commentPanel)
                        }
                    }
                }
            }
        }
        // Mirrors the publish handler, so the hot comment list is refreshed after a removal as
        // well as after an addition.
        RxBus.instance.observe(this, Event.DeleteComment::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            when (it.type) {
                CommentType.Answer -> {
                    when (it.comment) {
                        is CommentInfo -> {
                            commentBinder.updateComments(commentPanel)
                        }
                    }
                }
            }
        }
        // Deleting this answer leaves the screen once it is visible again.
        RxBus.instance.observe(this, Event.DeleteAnswer::class.java).subscribe(DeleteAnswerConsumer(this))
        // Both the question id and the answer id must match before the adopted flag is copied and
        // redrawn.
        RxBus.instance.observe(this, Event.AnswerAdopted::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it.answer.questionId == question.id && it.answer.id == answer.id) {
                answer.isAdopted = it.answer.isAdopted
                answerBinder.updateAdoptFlag(answerPanel, answer)
            }
        }
        // This subscriber also receives the event sent by renderQuestionState, which is how a
        // freshly loaded question becomes Action.SetQuestion and triggers the answer request.
        RxBus.instance.observe(this, Event.QuestionUpdated::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it.question.id == question.id) {
                viewModel.dispatch(Action.SetQuestion(it.question))
            }
        }
    }

    private fun initializeViews() {
        backButton.click {
            findNavController().navigateUp()
        }
        // The system back key and the toolbar back button both navigate up.
        setOnBackPressed {
            findNavController().navigateUp()
        }
        toolbar.setBackgroundResource(R.drawable.bg_border_bottom)
        toolbarButton.setImageResource(R.drawable.ic_more_dark_24dp)
        toolbarButton.click {
            showMorePopup()
        }
    }

    /**
     * A chat-group bundle is resolved by message sequence; otherwise questionId is parsed here and
     * may throw.
     */
    override fun initializeData() {
        super.initializeData()
        if (fromChatGroup) {
            viewModel.dispatch(Action.GetQuestionByMsgSeq(groupId, questionMsgSeq))
        } else {
            viewModel.dispatch(Action.GetQuestion(questionId))
        }
    }

    /**
     * Only state.change decides which renderer runs; each renderer reads the question or answer it
     * needs from the same state.
     */
    private fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.Question -> renderQuestionState(state.question)
            is Change.UpdatedQuestion -> renderUpdatedQuestionState(state.question)
            is Change.SetQuestion -> renderSetQuestionState(state.question)
            is Change.Answer -> renderAnswerState(state.answer)
            is Change.Updated -> renderUpdatedState(state.answer)
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    /**
     * Progress stays visible until both objects are present; on the first load the answer is still
     * empty, so hiding normally waits for renderAnswerState. The event is broadcast even for an
     * empty or deleted question.
     */
    private fun renderQuestionState(question: ProductionInfo) {
        if (question.isEmpty() || question.isDel) {
            invalidPopup.showPopupWindow()
        } else if (question.isNotEmpty() && answer.isNotEmpty()) {
            hideProgress()
        }
        RxBus.send(Event.QuestionUpdated(question))
    }

    private fun renderUpdatedQuestionState(question: ProductionInfo) {
        RxBus.send(Event.QuestionUpdated(question))
    }

    /**
     * Every SetQuestion, including one caused by a later QuestionUpdated event from another
     * screen, fetches the answer again.
     */
    private fun renderSetQuestionState(question: ProductionInfo) {
        toolbarTitle.text = question.title
        questionBinder.bind(questionPanel, question)
        if (fromChatGroup) {
            viewModel.dispatch(Action.GetAnswerByMsgSeq(groupId, answerMsgSeq))
        } else {
            viewModel.dispatch(Action.GetAnswer(answerId))
        }
    }

    /**
     * An empty or deleted answer only shows the invalid popup and skips binding; a valid one is
     * broadcast, bound to all three panels, and may open a requested comment.
     */
    private fun renderAnswerState(answer: AnswerInfo) {
        if (answer.isEmpty() || answer.isDel) {
            invalidPopup.showPopupWindow()
        } else {
            if (question.isNotEmpty() && answer.isNotEmpty()) {
                hideProgress()
            }
            RxBus.send(Event.AnswerUpdated(answer))
            answerBinder.bind(answerPanel, answer)
            commentBinder.bind(commentPanel, answer)
            bottomBinder.bind(bottomLayout, answer)
            showCommentIfNecessary(answer)
        }
    }

    /**
     * The answer panel is rebound in full, while the comment and bottom panels only update in
     * place.
     */
    private fun renderUpdatedState(answer: AnswerInfo) {
        answerBinder.bind(answerPanel, answer)
        commentBinder.update(commentPanel, answer)
        bottomBinder.update(bottomLayout, answer)
    }

    /**
     * Content and the bottom bar are hidden while loading, so half-bound panels are never shown.
     */
    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        if (visible) {
            scrollView.invisible()
            bottomLayout.invisible()
        } else {
            scrollView.visible()
            bottomLayout.visible()
        }
    }

    /**
     * Maps the returned name to the view tagged with the same string, e.g. "answer#" plus an image
     * url from toPreview; clearing transitionName afterwards leaves later transitions with the
     * default mapping.
     */
    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
        transitionName?.let {
            try {
                view?.let { v ->
                    names.clear()
                    sharedElements.clear()
                    names.add(it)
                    sharedElements[it] = v.findViewWithTag(it)
                }
            } catch (e: Exception) {
                Log.e("RocWorld", "Error", e)
            }
        }
        transitionName = null
    }

    /**
     * Coming back from the image preview supplies the name of the image to animate back to.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        transitionName = data?.getStringExtra("transition_name")
    }

    /**
     * After an answer is published, its extras are used to open that answer's detail screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == RequestType.PublishAnswer.ordinal) {
            navigator.toAnswerDetailFragmentImmediately(this, data?.extras)
        }
    }

    override fun toUser(userId: Int) {
        navigator.toUserFragment(this, userId)
    }

    /**
     * The like is reported through action only when it is being switched on, before the button
     * toggles its state through the Like use case.
     */
    override fun toggleLike(button: LikeButton, item: LikeInfo) {
        if (!item.isLike) {
            action.likeAnswer(question.id, question.fishpondId)
        }
        button.toggle(this, like, item)
    }

    override fun toggleCollect(button: CollectButton, item: CollectInfo) {
        button.toggle(this, collect, item)
    }

    override fun toggleAttention(button: AttentionButton, item: AttentionInfo) {
        button.toggle(this, attention, item)
    }

    override fun clickSpan(type: SpanType, id: Int) {
        when (type) {
            SpanType.AtUser -> {
                navigator.toUserFragment(this, id)
            }
            SpanType.Topic -> {
                navigator.toTopicFragment(this, id)
            }
            else -> {
            }
        }
    }

    override fun author() = answer.author

    /**
     * The start index is the position of path in urls, so a path missing from the list gives -1.
     */
    override fun toPreview(view: View, path: String, urls: List<String>) {
        // Shared element names are the image urls prefixed with "answer#"
        navigator.toPreviewActivity(
                this,
                PreviewType.Images,
                ImagesPreviewFragment.arguments(urls, urls.indexOf(path), author().name),
                view,
                ArrayList(urls.map { "answer#$it" })
        )
    }

    override fun currentUser(): UserInfo = remote.userInfo

    /**
     * True when the question already counts as answered or the current user wrote this answer.
     */
    override fun hideAnswer() = question.beAnswered || currentUser().id == answer.userId

    override fun hasAnswerAdopted(): Boolean = question.isAdoptAnswer

    override fun isOwnQuestion(): Boolean = question.isCurrentUser

    override fun appendReward() {
        appendRewardPopup.showPopupWindow()
    }

    /**
     * Asks for three hot answer comments; a failure is reported to the user before being passed on
     * to the caller's callback.
     */
    override fun getComments(callback: Callback<List<CommentInfo>>) {
        getHotComments(GetHotComments.Params(CommentType.Answer, answer.id, 3)).async(
                this,
                object : Callback<List<CommentInfo>> {
                    override fun success(result: List<CommentInfo>) {
                        callback.success(result)
                    }

                    override fun failed(throwable: Throwable) {
                        super.failed(throwable)
                        notifyResponseError(throwable)
                        callback.failed(throwable)
                    }
                }
        )
    }

    override fun replyComment(commentId: Int, author: AuthorInfo) {
        navigator.toCommentFragment(
                this,
                CommentType.Answer,
                answer,
                toReply = ToReplyInfo(commentId, author = author)
        )
    }

    /**
     * With showInput, the comment screen opens with a reply target set to the answer id; otherwise
     * it only lists comments.
     */
    override fun showComments(showInput: Boolean) {
        if (showInput) {
            navigator.toCommentFragment(
                    this,
                    CommentType.Answer,
                    answer,
                    toReply = ToReplyInfo(answer.id)
            )
        } else {
            navigator.toCommentFragment(this, CommentType.Answer, answer)
        }
    }

    override fun toPublishAnswer() {
        if (question.beInBlacklist()) {
            toast(R.string.hint_answer_question_in_blacklist)
        } else {
            navigator.toPublishAnswerActivity(this, question)
        }
    }

    override fun inviteUsers() {
        navigator.toItemListFragment(this, ItemType.InviteUsers, question.id, question.fishpondId)
    }

    override fun hasIncreaseReward(): Boolean {
        return question.hasIncreaseReward
    }

    /**
     * Each call replaces disposable; on success the subscription disposes itself and clears the
     * field only if no newer share has replaced it, so a later subscription is never dropped.
     * Errors are ignored.
     */
    internal fun recordShareAction(item: AnswerInfo, type: ShareForwardType) {
        action.share(question.id, question.fishpondId, getFromType(question))
        var current: Disposable? = null
        current = recordShare(RecordShare.Params(item, type))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    current?.dispose()
                    if (disposable === current) disposable = null
                }, { })
        disposable = current
    }

    /**
     * The keys are removed after the first opening, so a later renderAnswerState, for example
     * after a reload, reads commentId as 0 and does not open the comment screen again.
     */
    private fun showCommentIfNecessary(answer: AnswerInfo) {
        if (commentId > 0) {
            navigator.toCommentFragment(
                    this,
                    CommentType.Answer,
                    answer,
                    commentId,
                    replyId
            )
            arguments?.remove("comment_id")
            arguments?.remove("reply_id")
        }
    }

    /**
     * Does nothing until a question is loaded; after login the answer author gets the answer menu,
     * the question owner gets the adopt popup, and anyone else sees a toast.
     */
    private fun showMorePopup() {
        if (question.isEmpty()) return
        ensureLogin {
            when {
                answer.isCurrentUser -> ShowMorePopupAction(this)()
                question.isCurrentUser -> adoptPopup.showPopupWindow()
                else -> toast(R.string.alert_text_answer_operate)
            }
        }
    }

    /**
     * The blacklist check runs per item type; an item that is neither a question nor an answer
     * never runs callback.
     */
    internal fun ensureToShare(item: ItemInfo, callback: () -> Unit) {
        when (item) {
            is ProductionInfo -> {
                if (item.beInBlacklist()) {
                    toast(R.string.hint_share_question_in_blacklist)
                } else {
                    callback()
                }
            }
            is AnswerInfo -> {
                if (item.beInBlacklist()) {
                    toast(R.string.hint_share_answer_in_blacklist)
                } else {
                    callback()
                }
            }
        }
    }

    /**
     * The result handler is empty, so this call changes no state on this screen.
     */
    internal fun adoptAnswer(answer: AnswerInfo) {
        adoptAnswer(AdoptAnswer.Params(answer)).async(this) { }
    }
}
