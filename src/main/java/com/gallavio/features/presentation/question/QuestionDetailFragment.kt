/*
 * Shows one question with its paged answers, an invitation list and a bottom action bar, and
 * routes every user action and cross-screen event back into that screen. Arguments pick the first
 * request: a chat-group message sequence or a question id, then an answer id and an optional
 * comment to open. `initializeData` dispatches that request to `QuestionDetailViewModel`, and each
 * emitted `State` is drawn by `renderState` according to its `Change`. RxBus events update answer
 * rows in place, matched by id, or dispatch more actions. The question card is re-bound through a
 * loop: `QuestionUpdated` is broadcast and then received here as `SetQuestion`.
 */
package com.gallavio.features.presentation.question

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.fadeIn
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.moveToPosition
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.AttentionButton
import com.gallavio.core.ui.widget.ClassicalFooter
import com.gallavio.core.ui.widget.CollectButton
import com.gallavio.core.ui.widget.DrawableButton
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.core.ui.widget.SmartRecyclerView
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.BrowseRecord
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.NotificationType
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.RequestType
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.data.fromType
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.CollectInfo
import com.gallavio.features.domain.bean.InviteUserInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.usecase.AdoptAnswer
import com.gallavio.features.domain.usecase.Attention
import com.gallavio.features.domain.usecase.Collect
import com.gallavio.features.domain.usecase.DeleteAnswer
import com.gallavio.features.domain.usecase.DeleteQuestion
import com.gallavio.features.domain.usecase.GetAppendRewardList
import com.gallavio.features.domain.usecase.InviteUser
import com.gallavio.features.domain.usecase.Like
import com.gallavio.features.domain.usecase.RecordShare
import com.gallavio.features.presentation.itemlist.ItemType
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The destination url and its argument name match `path()` and `PARAMS_QUESTION_ID` below.
 */
@FragmentDestination(url = "question", args = ["question_id"])
class QuestionDetailFragment : BaseFragment(), IPresent {
    @Inject
    lateinit var getAppendRewardList: GetAppendRewardList

    @Inject
    lateinit var like: Like

    @Inject
    lateinit var collect: Collect

    @Inject
    lateinit var attention: Attention

    @Inject
    lateinit var browseRecord: BrowseRecord

    @Inject
    lateinit var deleteQuestion: DeleteQuestion

    @Inject
    lateinit var deleteAnswer: DeleteAnswer

    @Inject
    lateinit var adoptAnswer: AdoptAnswer

    @Inject
    lateinit var recordShare: RecordShare

    @Inject
    lateinit var inviteUser: InviteUser

    /**
     * Parsed once and cached by `lazy`, so later `setArguments` calls do not change it. The
     * companion builders store the id as a String, and a non-numeric value makes `toIntOrNull`
     * return null, which throws.
     */
    private val questionId: Int by lazy { arguments?.getString(PARAMS_QUESTION_ID)?.toIntOrNull() ?: throw IllegalArgumentException("need $PARAMS_QUESTION_ID") }
    /**
     * Unlike `questionId`, this getter re-reads the arguments on every access, so it sees the
     * bundle set after a published answer. `Bundle.getInt` returns 0 for a missing key, so it only
     * throws when there are no arguments at all.
     */
    private val answerId: Int get() = arguments?.getInt(PARAMS_ANSWER_ID) ?: throw IllegalArgumentException("need $PARAMS_ANSWER_ID")
    private val commentId: Int get() = arguments?.getInt(PARAMS_COMMENT_ID) ?: -1
    private val replyId: Int get() = arguments?.getInt(PARAMS_REPLY_ID) ?: -1
    /**
     * Defaults to -1 when the key is absent; only the chat-group builder in the companion writes
     * it.
     */
    private val groupId: Int by lazy { arguments?.getInt(PARAMS_GROUP_ID, -1) ?: -1 }
    /**
     * Any positive group id switches the first request to the message-sequence lookup in
     * `initializeData`.
     */
    private val fromChatGroup: Boolean by lazy { 0 < groupId }
    private val questionMsgSeq: String by lazy { arguments?.getString(PARAMS_QUESTION_MSG_SEQ) ?: String.empty() }
    /**
     * Shared with `questionBinder`, which receives it at construction; it is set to true at the
     * end of `initializeViewModel`.
     */
    private val questionExpand: ObservableData<Boolean> by lazy { ObservableData(false) }

    /**
     * Built on first use and `internal`, so other classes in the module that receive this fragment
     * can show it.
     */
    internal val deleteAnswerPopup by lazy {
        AlertPopup(this)
                .title(R.string.title_alert_delete_answer)
                .message(R.string.text_alert_delete_answer)
                .cancelText(R.string.action_give_up)
                .confirmText(R.string.action_ok)
    }

    internal val deleteQuestionPopup by lazy {
        AlertPopup(this)
                .title(R.string.title_alert_confirm_delete)
                .withoutMessage()
                .cancelText(R.string.action_give_up)
                .confirmText(R.string.action_ok)
    }

    /**
     * The factory instance is invoked at once, and the popup it returns is cached on first access.
     */
    internal val appendRewardPopup by lazy { AppendRewardPopupFactory(this)() }

    internal val morePopup by lazy { MorePopupCreator(this)() }

    internal val answerMorePopup by lazy { AnswerMorePopup(navigator, this) }

    private val invalidPopup by lazy { InvalidPopupFactory(this)() }

    internal val adoptPopup by lazy { AdoptPopupFactory(this)() }

    /**
     * Receives the navigator, this fragment as callback target, and the shared expand flag.
     */
    private val questionBinder by lazy { QuestionBinder(navigator, this, questionExpand) }

    /**
     * Holds the answer rows; only `AnswerInfo` has a registered binder here.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
                .register(AnswerInfo::class.java, AnswerBinder(this))
    }

    private val inviteAdapter: RecyclerViewAdapter by lazy { InviteAdapterFactory(this)() }

    /**
     * Holds the latest share-recording subscription; `recordShareAction` clears it only if it
     * still holds that same subscription.
     */
    private var disposable: Disposable? = null

    /**
     * Set when returning from the image preview and consumed once by `onMapSharedElements`.
     */
    private var transitionName: String? = null

    internal lateinit var viewModel: QuestionDetailViewModel
    /**
     * Read from the current view-model state on every access, so in-place edits to it are seen by
     * all later readers.
     */
    internal val question: ProductionInfo get() = viewModel.currentState().question

    override fun progress(): View = requireView().findViewById<ProgressView>(R.id.loading)

    /**
     * Delegates the reload decision to the kind of the last state change.
     */
    override fun needReload(): Boolean = viewModel.currentState().change.needReload()

    /**
     * The view model is assigned first because `initializeData` dispatches to it and the view
     * listeners reference it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    /**
     * Replaces the default shared-element mapping with the one view whose tag equals the returned
     * transition name.
     */
    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
        transitionName?.let {
            try {
                view?.apply {
                    names.clear()
                    sharedElements.clear()
                    names.add(it)
                    sharedElements[it] = findViewWithTag(it)
                }
            } catch (e: Exception) {
            }
        }
        // Cleared so that later transitions fall back to the default mapping.
        transitionName = null
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        // Stores the name sent back by the preview screen; it is used when shared elements are
        // next mapped.
        transitionName = data?.getStringExtra("transition_name")
    }

    private fun initializeViewModel() {
        // Scoped to this fragment; every emitted state is handed to `renderState`.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[QuestionDetailViewModel::class.java].also {
            observe(it.observableState) { state -> renderState(state) }
        }

        // Each subscription switches to the main thread because its handler touches the adapter or
        // views.
        RxBus.instance.observe(this, Event.ToggleLike::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only answer likes concern this list; other liked items are ignored.
                    if (it.item is AnswerInfo) {
                        updateLikeState(it.item)
                    }
                }

        RxBus.instance.observe(this, Event.ToggleCollect::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.item is AnswerInfo) {
                        updateCollectState(it.item)
                    }
                }

        RxBus.instance.observe(this, Event.ToggleAttention::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { it.item.let(::updateAttentionState) }

        RxBus.instance.observe(this, Event.CommentCountChanged::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.type == CommentType.Answer) {
                        val itemId = it.itemId
                        // Rows are matched by id, so the event's object does not have to be the
                        // same instance as the adapter row.
                        val index = adapter.collection.indexOfFirst { item -> item is AnswerInfo && item.id == itemId }
                        if (0 <= index) {
                            val item = adapter.collection[index] as AnswerInfo
                            item.commentCount = it.count
                            // Uses the `Int.notifyItemChanged` extension below, which defers the
                            // update until the fragment is visible.
                            index.notifyItemChanged(PayloadsType.CommentCountChanged)
                        }
                    }
                }

        RxBus.instance.observe(this, Event.UserInvited::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val user = it.user
                // Compares each row with the invited user through that user's `contentEquals`.
                val index = inviteAdapter.collection.indexOfFirst(user::contentEquals)
                if (0 <= index) {
                    val info = inviteAdapter.collection[index] as InviteUserInfo
                    info.isInvited = user.isInvited
                    // The invite list uses its own adapter directly, since the extension only
                    // targets the answer adapter.
                    inviteAdapter.notifyItemChanged(index, PayloadsType.UserInvited)
                }
            }

        RxBus.instance.observe(this, Event.PublishAnswer::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.answer.questionId == question.id) {
                        alertNotification(NotificationType.QUESTION)
                        // Rewrites the arguments with the answer's question and answer ids, so
                        // `answerId` now returns the new answer; `questionId` keeps its cached
                        // value.
                        setArguments(QuestionDetailFragment.arguments(it.answer))
                        viewModel.dispatch(Action.PublishAnswer(it.answer.id))
                        // After the new answer is inserted, the question is refreshed too.
                        viewModel.dispatch(Action.UpdateQuestion)
                    }
                }

        RxBus.instance.observe(this, Event.UpdateAnswer::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.answer.questionId == question.id) {
                        viewModel.dispatch(Action.PublishAnswer(it.answer.id))
                    }
                }

        RxBus.instance.observe(this, Event.DeleteAnswer::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.answer.questionId == question.id) {
                        viewModel.dispatch(Action.DeleteAnswer(it.answer))
                        // The answer removal is dispatched before the question refresh.
                        viewModel.dispatch(Action.UpdateQuestion)
                    }
                }

        RxBus.instance.observe(this, Event.QuestionUpdated::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.question.id == question.id) {
                        // Feeds the broadcast question back as a `SetQuestion` state, which
                        // re-binds the card and the bottom bar.
                        viewModel.dispatch(Action.SetQuestion(it.question))
                    }
                }

        RxBus.instance.observe(this, Event.AnswerAdopted::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.answer.questionId == question.id) {
                        val answer = it.answer
                        // Mutates the state's question object in place; no new state is emitted
                        // for it.
                        question.isAdoptAnswer = answer.isAdopted
                        val position = adapter.collection.indexOfFirst { item -> item is AnswerInfo && item.id == answer.id }
                        if (0 <= position) {
                            (adapter.collection[position] as AnswerInfo).isAdopted = answer.isAdopted
                            position.notifyItemChanged(PayloadsType.AnswerAdopted)
                        }
                    }
                }

        RxBus.instance.observe(this, Event.AnswerUpdated::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it.answer.questionId == question.id) {
                        val answer = it.answer
                        val position = adapter.collection.indexOfFirst { item -> item is AnswerInfo && item.id == answer.id }
                        if (0 <= position) {
                            (adapter.collection[position] as AnswerInfo).apply {
                                commentCount = answer.commentCount
                                likeCount = answer.likeCount
                                isLike = answer.isLike
                                isFocus = answer.isFocus
                                shareCount = answer.shareCount
                            }
                            // Copies counters and flags onto the existing row object, then rebinds
                            // it with a partial payload instead of replacing the row.
                            position.notifyItemChanged(PayloadsType.AnswerState)
                        }
                    }
                }

        RxBus.instance.observe(this, Event.AuditStatusChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The emptiness check skips events that arrive before the question has loaded; a
                // match triggers a fresh fetch of the question.
                if (it.productionType == ProductionType.Question && it.id == questionId && question.isNotEmpty()) {
                    question.auditStatus = it.auditStatus
                    viewModel.dispatch(Action.GetQuestion(questionId))
                }
            }

        questionExpand.value = true
    }

    private fun initializeViews() {
        // The system back press and the toolbar back button both navigate up.
        setOnBackPressed { findNavController().navigateUp() }

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click { findNavController().navigateUp() }
        requireView().findViewById<View>(R.id.toolbar).setBackgroundResource(R.drawable.bg_border_bottom)
        requireView().findViewById<AppCompatImageView>(R.id.toolbarButton).setImageResource(R.drawable.ic_more_dark_24dp)

        requireView().findViewById<SmartRecyclerView>(R.id.content).apply {
            layoutManager = LinearLayoutManager(this@QuestionDetailFragment.context)
            adapter = this@QuestionDetailFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext()).apply { setDrawable(R.drawable.bg_list_divider_10_dp) })
            setLoadMoreView(ClassicalFooter(requireContext(), null, 0, true))
            // Each load-more request asks the view model for the next page of answers.
            setLoadMoreListener { viewModel.dispatch(Action.NextAnswerPage) }
            // Stops touches from being split across several children of the list at once.
            setMotionEventSplittingEnabled(false)
        }

        requireView().findViewById<RecyclerView>(R.id.inviteList).apply {
            layoutManager = LinearLayoutManager(this@QuestionDetailFragment.context)
            adapter = inviteAdapter
            // A divider is drawn after every row except the last; with 3 rows only positions 0 and
            // 1 get one.
            addItemDecoration(DividerItemDecoration(requireContext()) { _, position, count -> position < count - 1 }
                .apply { setDrawable(R.drawable.bg_list_divider_padding_16dp) })
        }

        // Load the next answer page once the scroll view reaches its bottom
        requireView().findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            with(v.getChildAt(0)) {
                // The bottom is reached when the scroll offset equals content height minus
                // viewport height; for example 2400 − 1800 = 600.
                if (scrollY == measuredHeight - v.measuredHeight) {
                    requireView().findViewById<SmartRecyclerView>(R.id.content).startLoadMore()
                }
            }
        })

        // Opens the same invite-user list as `actionInvite`, and only once a question has loaded.
        requireView().findViewById<AppCompatTextView>(R.id.actionMore).click {
            if (question.isNotEmpty()) {
                navigator.toItemListFragment(
                    this,
                    ItemType.InviteUsers,
                    question.id,
                    question.fishpondId
                )
            }
        }
        requireView().findViewById<DrawableButton>(R.id.actionIncreaseReward).click { appendRewardPopup.showPopupWindow() }
        requireView().findViewById<DrawableButton>(R.id.actionInvite).click {
            if (question.isNotEmpty()) {
                navigator.toItemListFragment(
                    this,
                    ItemType.InviteUsers,
                    question.id,
                    question.fishpondId
                )
            }
        }
        // The toolbar's more icon opens the question menu through `ShowMorePopupAction`.
        requireView().findViewById<AppCompatImageView>(R.id.toolbarButton).click { ShowMorePopupAction(this)() }
        requireView().findViewById<DrawableButton>(R.id.actionAnswer).click {
            // Users in the question's blacklist get a toast instead of the answer editor.
            if (question.beInBlacklist()) {
                toast(R.string.hint_answer_question_in_blacklist)
            } else {
                navigator.toPublishAnswerActivity(this, question)
            }
        }

        // Records one browse event each time the views are set up.
        UmengUtils.send(requireContext(), UEvent.BrowseQuestion)
    }

    override fun initializeData() {
        super.initializeData()
        // The chat-group path passes question id "-1", so the message-sequence lookup must be used
        // there.
        if (fromChatGroup) {
            viewModel.dispatch(Action.GetQuestionByMsgSeq(groupId, questionMsgSeq))
        } else {
            viewModel.dispatch(Action.GetQuestion(questionId))
        }
    }

    private fun renderState(state: State) {
        // `Answers` replaces the list only when `state.page` is below 2 and appends otherwise;
        // `AllAnswers` always appends; `PublishedAnswer` appends and then scrolls to the top.
        when (val change = state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(change.failure)
            is Change.Question -> renderQuestionState(state.question)
            is Change.UpdatedQuestion -> renderUpdatedQuestionState(state.question)
            is Change.SetQuestion -> renderSetQuestionState(state.question)
            is Change.InviteList -> renderInviteListState(state.inviteList)
            is Change.Answer -> renderAnswerState(state.answer)
            is Change.Answers -> renderItemsState(state.items(), state.hasMore, state.page < 2, false)
            is Change.AllAnswers -> renderItemsState(state.items(), state.hasMore, false, false)
            is Change.PublishedAnswer -> renderItemsState(state.items(), state.hasMore, false, true)
        }
    }

    private fun renderLoadingState() {
        showProgress()
    }

    /**
     * Records the visit first. A missing or deleted question shows the invalid popup. A question
     * that passed audit goes on to load answers. Any other audit status shows only the question
     * card.
     */
    private fun renderQuestionState(question: ProductionInfo) {
        browseRecord.browseQuestion(question.id)
        action.visitQuestion(question.id, question.fishpondId)
        when {
            // `or` is the non-short-circuit Boolean operator, so both conditions are evaluated.
            question.isEmpty() or question.isDel -> invalidPopup.showPopupWindow()
            question.isAuditPass() -> {
                // With a target answer, that answer is fetched first, and `renderAnswerState` then
                // requests the first page. Built from `arguments(question)`, `answerId` is -1, so
                // `FirstPage` is dispatched directly.
                if (0 < answerId) {
                    viewModel.dispatch(Action.GetAnswer(answerId))
                } else {
                    viewModel.dispatch(Action.FirstPage(question.id, answerId))
                }
                // The invitation list is requested only when the question has no answers yet.
                if (question.answerCount == 0) {
                    viewModel.dispatch(Action.GetInviteList(question.id, question.fishpondId))
                }
                // This branch does not bind the card itself: the broadcast returns through the
                // `QuestionUpdated` subscriber as `SetQuestion`, and `renderSetQuestionState`
                // draws it.
                RxBus.send(Event.QuestionUpdated(question))
            }
            else -> {
                // For a question that has not passed audit, the lists and the bottom bar are
                // hidden and only the card is bound.
                hideProgress()
                requireView().findViewById<LinearLayout>(R.id.emptyPanel).gone()
                requireView().findViewById<LinearLayout>(R.id.invitationPanel).gone()
                requireView().findViewById<SmartRecyclerView>(R.id.content).gone()
                requireView().findViewById<LinearLayout>(R.id.bottomLayout).gone()
                questionBinder.bind(requireView().findViewById(R.id.questionLayout), question)
            }
        }
        // The toolbar title is set in all three branches, the invalid one included.
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = question.title
    }

    private fun renderUpdatedQuestionState(question: ProductionInfo) {
        // Uses the same broadcast loop as the first load, so other screens showing this question
        // also receive the refreshed object.
        RxBus.send(Event.QuestionUpdated(question))
    }

    private fun renderSetQuestionState(question: ProductionInfo) {
        questionBinder.bind(requireView().findViewById(R.id.questionLayout), question)

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = question.title

        renderBottomLayoutState(question)
    }

    /**
     * For the owner, an adopted answer hides the bar; otherwise the bar is shown without the
     * answer button, and the reward button appears only if no reward was added yet.
     */
    private fun renderBottomLayoutState(question: ProductionInfo) {
        if (question.isCurrentUser) {
            if (question.isAdoptAnswer) {
                requireView().findViewById<LinearLayout>(R.id.bottomLayout).gone()
            } else {
                requireView().findViewById<LinearLayout>(R.id.bottomLayout).visible()
                requireView().findViewById<DrawableButton>(R.id.actionAnswer).gone()
                requireView().findViewById<DrawableButton>(R.id.actionIncreaseReward).visibility =
                    if (!question.hasIncreaseReward) View.VISIBLE else View.GONE
                requireView().findViewById<View>(R.id.bottomDivider).gone()
            }
        } else {
            // For other users the reward button is always hidden. When `beAnswered` is true, the
            // bar is hidden on adoption and otherwise shown without the answer button. When it is
            // false, the answer button is shown, with divider and invite hidden on adoption.
            requireView().findViewById<DrawableButton>(R.id.actionIncreaseReward).gone()
            if (question.beAnswered) {
                if (question.isAdoptAnswer) {
                    requireView().findViewById<LinearLayout>(R.id.bottomLayout).gone()
                } else {
                    requireView().findViewById<LinearLayout>(R.id.bottomLayout).visible()
                    requireView().findViewById<View>(R.id.bottomDivider).gone()
                    requireView().findViewById<DrawableButton>(R.id.actionAnswer).gone()
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.bottomLayout).visible()
                requireView().findViewById<View>(R.id.bottomDivider).visible()
                requireView().findViewById<DrawableButton>(R.id.actionAnswer).visible()
                if (question.isAdoptAnswer) {
                    requireView().findViewById<View>(R.id.bottomDivider).gone()
                    requireView().findViewById<DrawableButton>(R.id.actionInvite).gone()
                }
            }
        }
    }

    /**
     * The invitation panel appears only when at least one invitable user came back.
     */
    private fun renderInviteListState(items: List<InviteUserInfo>) {
        if (items.isNotEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.invitationPanel).visible()
            inviteAdapter.collection = items
        } else {
            requireView().findViewById<LinearLayout>(R.id.invitationPanel).gone()
        }
    }

    /**
     * The first page is requested even when the answer is invalid; a linked comment opens only for
     * a valid answer.
     */
    private fun renderAnswerState(answer: AnswerInfo) {
        when {
            answer.isEmpty() || answer.isDel -> invalidPopup.showPopupWindow()
            else -> showCommentIfNecessary(answer)
        }
        viewModel.dispatch(Action.FirstPage(answer.questionId, answerId))
    }

    /**
     * Called for every answer-list change. `needRefresh` chooses replace or append, and
     * `smoothMove` scrolls to the top afterwards.
     */
    private fun renderItemsState(items: List<ItemInfo>, hasMore: Boolean, needRefresh: Boolean, smoothMove: Boolean) {
        hideProgress()

        // Posted so that it runs after the current layout pass; the `view` check skips it if the
        // fragment view has already been destroyed by then.
        requireView().findViewById<SmartRecyclerView>(R.id.content).post {
            view?.apply { requireView().findViewById<SmartRecyclerView>(R.id.content).loadMoreComplete(hasMore) }
        }

        // When appending, the row that was last before the update is rebound.
        if (!needRefresh && adapter.collection.isNotEmpty()) {
            adapter.notifyItemChanged(adapter.collection.lastIndex)
        }
        // `refresh` is set before `collection` so that it is already in place when the new list is
        // applied.
        adapter.refresh = needRefresh
        adapter.collection = items

        // An empty result swaps the list for the empty panel; otherwise the panel is hidden and
        // the list is shown.
        if (items.isEmpty()) renderEmptyState() else {
            requireView().findViewById<LinearLayout>(R.id.emptyPanel).gone()
            requireView().findViewById<SmartRecyclerView>(R.id.content).visible()
        }

        if (smoothMove) {
            requireView().findViewById<SmartRecyclerView>(R.id.content).post {
                view?.apply { requireView().findViewById<SmartRecyclerView>(R.id.content).moveToPosition(0) }
            }
        }
    }

    /**
     * The text and icon chosen depend on whether the current user owns the question.
     */
    private fun renderEmptyState() {
        requireView().findViewById<LinearLayout>(R.id.emptyPanel).visible()
        requireView().findViewById<SmartRecyclerView>(R.id.content).gone()
        if (question.isCurrentUser) {
            requireView().findViewById<AppCompatTextView>(R.id.emptyText).setText(R.string.text_empty_question_answers)
            requireView().findViewById<AppCompatImageView>(R.id.emptyIcon).setImageResource(R.drawable.ic_empty_question_answers)
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.emptyText).setText(R.string.text_empty_question_answers_mine)
            requireView().findViewById<AppCompatImageView>(R.id.emptyIcon).setImageResource(R.drawable.ic_empty_question_answers_mine)
        }
    }

    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        hideProgress()
        // The footer is marked with a load-more error only while more pages remain.
        if (requireView().findViewById<SmartRecyclerView>(R.id.content).hasMore) {
            with(requireView().findViewById<SmartRecyclerView>(R.id.content)) { loadMoreError(-1) }
        }
    }

    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        // The content is hidden while the progress view shows, and fades in when loading ends.
        if (visible) {
            requireView().findViewById<LinearLayout>(R.id.contentLayout).invisible()
        } else {
            requireView().findViewById<LinearLayout>(R.id.contentLayout).fadeIn()
        }
    }

    /**
     * The adopted answer is broadcast, and the `AnswerAdopted` subscriber updates the question
     * flag and the row.
     */
    internal fun adoptAnswer(answer: AnswerInfo) {
        adoptAnswer(AdoptAnswer.Params(answer)).async(this) { RxBus.send(Event.AnswerAdopted(it)) }
    }

    internal fun recordShareAction(item: AnswerInfo, type: ShareForwardType) {
        // Logs the share action before the share is recorded.
        action.share(question.id, question.fishpondId, question.fromType)
        var current: Disposable? = null
        current = recordShare(RecordShare.Params(item, type)).observeOn(AndroidSchedulers.mainThread()).subscribe({
            current?.dispose()
            // Clears the field only if no newer share replaced it. If share B starts before share
            // A completes, A's completion leaves B's subscription in place.
            if (disposable === current) disposable = null
            runOnResume { }
        }, { })
        disposable = current
    }

    /**
     * Runs only behind `ensureLogin`; the result is broadcast as `ToggleCollect` for every
     * listener.
     */
    internal fun toggleCollectQuestion(question: ProductionInfo) = ensureLogin {
        collect(Collect.Params(question)).async(this) { RxBus.send(Event.ToggleCollect(it)) }
    }

    /**
     * Runs `callback` only for questions or answers that are not blacklisted; any other item type
     * does nothing.
     */
    internal fun ensureToShare(item: ItemInfo, callback: () -> Unit) {
        if (item is ProductionInfo) {
            if (item.beInBlacklist()) {
                toast(R.string.hint_share_question_in_blacklist)
            } else callback()
        } else if (item is AnswerInfo) {
            if (item.beInBlacklist()) {
                toast(R.string.hint_share_answer_in_blacklist)
            } else callback()
        }
    }

    internal fun inviteUser(user: InviteUserInfo) {
        // On success the user sees a toast, and the `UserInvited` event marks the matching invite
        // row.
        inviteUser(InviteUser.Params(user, question.id, question.fishpondId)).async(this) {
            toast(R.string.text_invite_user_success)
            RxBus.send(Event.UserInvited(it))
        }
    }

    /**
     * The receiver is a row index in the answer adapter; the change waits for `runOnVisible`.
     */
    private fun Int.notifyItemChanged(payloads: Any) = runOnVisible { adapter.notifyItemChanged(this, payloads) }

    private fun notifyChanged(item: AnswerInfo) = adapter.notifyItemChanged(adapter.collection.indexOf(item))

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request codes are `RequestType` ordinals. An edited question is refetched, and a
            // published answer opens its detail screen with the returned extras.
            when (requestCode) {
                RequestType.EditQuestion.ordinal -> viewModel.dispatch(Action.UpdateQuestion)
                RequestType.PublishAnswer.ordinal -> navigator.toAnswerDetailFragmentImmediately(this, data?.extras)
            }
        }
    }

    /**
     * Copies only the like count and flag onto the matching row, then rebinds it with a partial
     * payload.
     */
    private fun updateLikeState(item: AnswerInfo) {
        val index = adapter.collection.indexOfFirst { it is AnswerInfo && it.id == item.id }
        if (0 <= index) {
            (adapter.collection[index] as? AnswerInfo)?.apply {
                likeCount = item.likeCount
                isLike = item.isLike
                index.notifyItemChanged(PayloadsType.LikeStateChanged)
            }
        }
    }

    private fun updateCollectState(item: AnswerInfo) {
        val index = adapter.collection.indexOfFirst { it is AnswerInfo && it.id == item.id }
        if (0 <= index) {
            (adapter.collection[index] as? AnswerInfo)?.apply {
                collectCount = item.collectCount
                isCollected = item.isCollected
                index.notifyItemChanged(PayloadsType.LikeStateChanged)
            }
        }
    }

    private fun updateAttentionState(item: AttentionInfo) {
        // Every matching row is updated, because several rows can share one `userId`.
        adapter.collection.forEachIndexed { index, row ->
            if (row is AttentionInfo && row.userId == item.userId) {
                row.isFocus = item.isFocus
                index.notifyItemChanged(PayloadsType.AttentionStateChanged)
            }
        }
    }

    private fun showCommentIfNecessary(answer: AnswerInfo) {
        // After the comment is opened the keys are removed, and `getInt` then returns 0, so a
        // later answer render does not reopen it.
        if (0 < commentId) {
            navigator.toCommentFragment(this, CommentType.Answer, answer, commentId, replyId)
            arguments?.remove(PARAMS_COMMENT_ID)
            arguments?.remove(PARAMS_REPLY_ID)
        }
    }

    override fun toUser(userId: Int) = navigator.toUserFragment(this, userId)

    override fun toggleLike(button: LikeButton, item: LikeInfo) {
        // The like is logged only when going from not liked to liked; the button performs the
        // toggle in both cases.
        if (!item.isLike) {
            action.likeAnswer(question.id, question.fishpondId)
        }
        button.toggle(this, like, item)
    }

    override fun toggleCollect(button: CollectButton, item: CollectInfo) = button.toggle(this, collect, item)

    override fun toggleAttention(button: AttentionButton, item: AttentionInfo) = button.toggle(this, attention, item)

    override fun showComments(item: AnswerInfo) = navigator.toCommentFragment(this, CommentType.Answer, item)

    /**
     * Each shared-element name is the image url prefixed with "answer#", for example
     * "answer#a.jpg".
     */
    override fun toPreview(view: View, position: Int, urls: List<String>, author: String) {
        navigator.toPreviewActivity(
            this,
            PreviewType.Images,
            ImagesPreviewFragment.arguments(urls, position, author),
            view,
            ArrayList(urls.map { "answer#$it" }),
        )
    }

    override fun toAnswerDetail(answer: AnswerInfo) = navigator.toAnswerDetailFragment(this, answer)

    override fun showMorePopup(item: AnswerInfo) = ensureLogin { AnswerMorePopupAction(this, item)() }

    companion object {
        private const val PARAMS_QUESTION_ID = "question_id"
        private const val PARAMS_ANSWER_ID = "answer_id"
        private const val PARAMS_COMMENT_ID = "comment_id"
        private const val PARAMS_REPLY_ID = "reply_id"
        private const val PARAMS_GROUP_ID = "group_id"
        private const val PARAMS_QUESTION_MSG_SEQ = "question_msg_seq"

        /**
         * Carries only the question id; answer, comment and reply default to -1.
         */
        fun arguments(question: ProductionInfo) =
                arguments(question.id)

        /**
         * Carries the answer id as well, so the fragment fetches that answer before the first
         * page.
         */
        fun arguments(answer: AnswerInfo) =
                arguments(answer.questionId, answer.id)

        /**
         * The question id is stored as a String, matching how `questionId` parses it; the other
         * ids are stored as Ints.
         */
        fun arguments(questionId: Int, answerId: Int = -1, commentId: Int = -1, replyId: Int = -1) =
                bundleOf(
                    PARAMS_QUESTION_ID to questionId.toString(),
                    PARAMS_ANSWER_ID to answerId,
                    PARAMS_COMMENT_ID to commentId,
                    PARAMS_REPLY_ID to replyId,
                )

        /**
         * Question and answer ids are placeholders of -1; a positive `groupId` routes loading
         * through the message sequence.
         */
        fun arguments(groupId: Int, questionMsgSeq: String) =
                bundleOf(
                    PARAMS_QUESTION_ID to "-1",
                    PARAMS_ANSWER_ID to -1,
                    PARAMS_GROUP_ID to groupId,
                    PARAMS_QUESTION_MSG_SEQ to questionMsgSeq
                )
    }

    override fun layoutId(): Int = R.layout.layout_fragment_question_detail

    override fun path(): String = "question"
}
