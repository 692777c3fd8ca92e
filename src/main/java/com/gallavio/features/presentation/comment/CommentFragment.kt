/*
 * Shows a draggable comment sheet for one commented item and keeps its list, header count and
 * reply input in step. The caller builds the launch bundle with arguments(), and the getters read
 * it back. onViewCreated must create the view model before the views and the first Start action.
 * Each State the view model emits is applied by renderState to the RecyclerViewAdapter and the
 * SmartRefreshLayout. RxBus events for publishing, deleting and liking feed the view model and the
 * shared count, and count changes are sent back on the bus. Row binders call back through IPresent
 * to reply, like, open users and show the report, copy and delete popup.
 */
package com.gallavio.features.presentation.comment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.getLowerCase
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.moveToPosition
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.async
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.click
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseDragFragment
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.SpaceDecoration
import com.gallavio.core.ui.draglayout.SmartDragLayout
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.PercentConstraintLayout
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.CommentType
import com.gallavio.features.data.ReportType
import com.gallavio.features.data.SpanType
import com.gallavio.features.data.ThemeType
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.AuthorInfo
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.CountInfo
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.bean.FishpondActivityInfo
import com.gallavio.features.domain.bean.InBlacklistInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LikeInfo
import com.gallavio.features.domain.bean.MoreInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ReplyCommentInfo
import com.gallavio.features.domain.usecase.Attention
import com.gallavio.features.domain.usecase.GetCommentCount
import com.gallavio.features.domain.usecase.Like
import com.gallavio.features.presentation.comment.input.CommentInputFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@FragmentDestination(url = "comment")
class CommentFragment : BaseDragFragment(), IPresent {

    /**
     * Bundle keys written by arguments() and read back by the property getters below; both sides
     * must use the same keys.
     */
    companion object {
        private const val PARAMS_TYPE = "type"
        private const val PARAMS_ITEM = "item"
        private const val PARAMS_COMMENT_ID = "comment_id"
        private const val PARAMS_REPLY_ID = "reply_id"
        private const val PARAMS_TO_REPLY = "to_reply"

        /**
         * Builds the launch bundle. The type is stored by name and turned back into an enum with
         * valueOf. The ids default to -1, which means no comment to select. An empty ToReplyInfo
         * means the reply input does not open on the first page.
         */
        fun arguments(
            type: CommentType,
            item: ItemInfo,
            commentId: Int = -1,
            replyId: Int = -1,
            toReply: ToReplyInfo = ToReplyInfo.empty()
        ):Bundle {
            return bundleOf(
                PARAMS_TYPE to type.name,
                PARAMS_ITEM to item,
                PARAMS_COMMENT_ID to commentId,
                PARAMS_REPLY_ID to replyId,
                PARAMS_TO_REPLY to toReply
            )
        }
    }

    /**
     * Fails through requireNotNull if the key is missing, and CommentType.valueOf throws if the
     * stored name is not a constant of the enum.
     */
    private val type: CommentType
        get() = requireNotNull(arguments?.getString(PARAMS_TYPE)) {
            "Need params type"
        }.let { CommentType.valueOf(it) }
    /**
     * Required like type, so a bundle that was not built by arguments() fails when the item is
     * first read.
     */
    private val item: ItemInfo
        get() = requireNotNull(arguments?.getParcelable<ItemInfo>(PARAMS_ITEM)) {
            "Need params item"
        }
    /**
     * Bundle.getInt returns 0 for a missing key, so -1 comes back only when there are no arguments
     * at all.
     */
    private val commentId: Int get() = arguments?.getInt(PARAMS_COMMENT_ID) ?: -1
    private val replyId: Int get() = arguments?.getInt(PARAMS_REPLY_ID) ?: -1
    private val toReply: ToReplyInfo
        get() = arguments?.getParcelable<ToReplyInfo>(PARAMS_TO_REPLY) ?: ToReplyInfo.empty()

    /**
     * True only when the commented item is an AttentionInfo whose userId equals the signed-in
     * user's id; it decides whether like events update author-like state.
     */
    private val isCurrentAuthor: Boolean
        get() = item.let { it is AttentionInfo && it.userId == remote.userInfo.id }

    // Comment count carried by the commented item itself.
    private val ItemInfo.commentCount: Int
        get() = when (this) {
            is ProductionInfo -> commentCount
            is AnswerInfo -> commentCount
            is FishpondActivityInfo -> commentCount
            is EvaluationInfo -> commentCount
            else -> throw IllegalArgumentException("Invalid type: $this")
        }

    /**
     * Set in initializeViewModel; anything that dispatches before onViewCreated would hit an
     * uninitialized lateinit.
     */
    private lateinit var viewModel: CommentViewModel
    /**
     * One input fragment is reused for every new comment and reply, with its arguments reset on
     * each show.
     */
    private lateinit var inputFragment: CommentInputFragment

    @Inject lateinit var getCommentCount: GetCommentCount

    private val clipboardManager: ClipboardManager by lazy { requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    @Inject lateinit var like: Like
    @Inject lateinit var attention: Attention
    private val optionsPopup: MenuPopup by lazy { MenuPopup(this) }
    private val deleteAlertPopup: AlertPopup by lazy {
        AlertPopup(this, ThemeType.NORMAL)
            .title(R.string.title_alert_delete_comment)
            .withoutMessage()
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_ok)
    }
    /**
     * One binder per row class. Creating the adapter also first reads count, because CountBinder
     * takes it. The MoreBinder forwards its argument to the view model as LoadMoreReply.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().apply {
            register(CommentInfo::class.java, CommentBinder(this@CommentFragment))
            register(ReplyCommentInfo::class.java, ReplyCommentBinder(this@CommentFragment))
            register(CountInfo::class.java, CountBinder(count))
            register(MoreInfo::class.java, MoreBinder { viewModel.dispatch(Action.LoadMoreReply(it)) })
        }
    }
    /**
     * Starts from the item's own count. Later writes come from the network count, publish events
     * and delete events, and only a real change fires the action. The action sends
     * CommentCountChanged, refreshes the row at adapter position 1 with a payload, and rewrites
     * the header. For example, a value of 12 becoming 13 does all three, while 13 set again does
     * nothing.
     */
    internal val count: ObservableData<Int> by lazy {
        ObservableData(item.commentCount).withChangedAction { value, oldValue ->
            if (value != oldValue) {
                RxBus.send(Event.CommentCountChanged(type, item.id(), value))
                notifyItem(1, PayloadsType.CommentCountChanged)
                requireView().findViewById<MediumBoldTextView>(R.id.commentCount).text =
                    getString(R.string.text_comment_count, value.getProbable())
            }
        }
    }
    /**
     * Last insets received, kept so getHeightPercent can subtract the top inset.
     */
    private val insets: Rect by lazy { Rect() }

    override fun isLightStatusBar(): Boolean = false

    override fun layoutId(): Int = R.layout.layout_fragment_comment

    override fun path(): String = "comment/${type.name.getLowerCase()}"

    /**
     * Insets can arrive while no view exists, so they are stored only when the view is present.
     * The bottom inset becomes padding so the sheet's content is not covered by the bottom inset
     * area.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            this.insets.set(insets)
            requireView().findViewById<PercentConstraintLayout>(R.id.root)
                .setBottomPadding(insets.bottom)
        }
    }

    /**
     * The view model comes first: renderState must be observed before fetchData dispatches Start,
     * and the listeners set in initializeViews dispatch to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        fetchData()
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(CommentViewModel::class.java)
        observe(viewModel.observableState, ::renderState)
        inputFragment = CommentInputFragment()

        // A publish event for this comment type is passed to the view model whatever its itemId.
        // Only a top-level CommentInfo for this item raises the count, so replies leave it
        // unchanged.
        RxBus.instance.observe(this, Event.PublishComment::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.type == type) {
                    viewModel.dispatch(Action.PublishComment(it.comment))
                    if (it.comment is CommentInfo && it.itemId == item.id()) {
                        count.value += 1
                    }
                }
            }

        // Mirrors the publish handler: only top-level comments on this item lower the count.
        // renderDeletedState sends this same event type with this fragment's type and item id.
        RxBus.instance.observe(this, Event.DeleteComment::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.type == type && it.itemId == item.id() && it.comment is CommentInfo) {
                    count.value -= 1
                }
            }

        // Only when the current user wrote the commented item does isAuthorLike copy the comment's
        // own like state. indexOf depends on the comment's equality to find its row.
        RxBus.instance.observe(this, Event.ToggleLike::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (isCurrentAuthor) {
                    val likedItem = it.item
                    if (likedItem is CommentInfo) {
                        adapter.collection.indexOf(likedItem).let { i ->
                            if (i >= 0) {
                                likedItem.isAuthorLike = likedItem.isLike
                                notifyItem(i, PayloadsType.LikeStateChanged)
                            }
                        }
                    }
                }
            }
    }

    /**
     * Back press and the close button both dismiss. The shadow background is turned off only for
     * Production comments.
     */
    private fun initializeViews() {
        setOnBackPressed { dismiss() }
        requireView().findViewById<SmartDragLayout>(R.id.dragLayout)
            .hasShadowBg(type != CommentType.Production)
        requireView().findViewById<PercentConstraintLayout>(R.id.root)
            .heightPercent = getHeightPercent()
        requireView().findViewById<MediumBoldTextView>(R.id.commentCount).text =
            getString(R.string.text_comment_count, count.value.getProbable())
        requireView().findViewById<RecyclerView>(R.id.commentList).run {
            setTopMargin(0)
            layoutManager = LinearLayoutManager(this@CommentFragment.context)
            adapter = this@CommentFragment.adapter
            // Only the first row gets an 8dp top offset, which gives space above the list.
            addItemDecoration(SpaceDecoration { _, outRect, position, _ ->
                if (position == 0) outRect.set(0, 8.getDp(), 0, 0)
            })
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnLoadMoreListener { viewModel.dispatch(Action.LoadNextPage(200L)) }
        // Widens the close button's touch area by 8dp on each side without changing its drawn
        // size.
        requireView().findViewById<AppCompatImageView>(R.id.closeButton).expandTouchDelegate(8.getDp())
        requireView().findViewById<AppCompatImageView>(R.id.closeButton).click { dismiss() }
        requireView().findViewById<AppCompatTextView>(R.id.inputButton).click { toInput() }

        UmengUtils.send(requireContext(), UEvent.BrowseComment)
    }

    /**
     * The list and the count load separately. The count result goes through count.value, so it
     * updates the header and the bus only when it differs from the item's own count.
     */
    private fun fetchData() {
        viewModel.dispatch(Action.Start(type, item, commentId, replyId))

        getCommentCount(GetCommentCount.Params(type, item.id())).async(this) {
            count.value = it
        }
    }

    /**
     * Leaves room at the top for a 16:9 area as wide as the screen, with the status inset removed.
     * For a 1080x2340 screen with an 80px top inset: height = 2260, 1080*9/16 = 607.5, and (2260 -
     * 607.5) / 2340 ≈ 0.706 of the screen height goes to the sheet. The result depends on insets
     * already being stored when initializeViews runs.
     */
    private fun getHeightPercent(): Float {
        val context = requireContext()
        val screenBounds = context.getRealSize()
        val height = screenBounds.y - insets.top
        return ((height - screenBounds.x * 9 / 16f) / screenBounds.y).toFloat()
    }

    /**
     * Called as an expression, so every branch yields Unit; changes without a case are ignored.
     */
    private fun renderState(state: State) = when (val change = state.change) {
        is Change.Loading -> renderLoadingState()
        is Change.Failure -> renderFailureState(change.failure)
        is Change.FirstPage -> {
            renderItemsState(state.items, state.hasMore, true)
            // Runs only when a comment id was passed. A non-negative replyId means the target is a
            // ReplyCommentInfo with that id; otherwise it is the CommentInfo with commentId. If no
            // row matches, a not-exist toast is shown. The Selected payload is posted so it runs
            // after the list has taken the new collection.
            if (state.commentId > 0) {
                state.items.indexOfFirst {
                    if (state.replyId >= 0) {
                        it is ReplyCommentInfo && it.id == state.replyId
                    } else {
                        it is CommentInfo && it.id == state.commentId
                    }
                }.takeIf { it >= 0 }?.let {
                    requireView().findViewById<RecyclerView>(R.id.commentList).let { list ->
                        list.post { notifyItem(it, PayloadsType.Selected) }
                    }
                } ?: showInvalidToast()
            }
            // Opens the reply input once the first page is shown. An author with userId > 0
            // replies to that user, any other author replies to the comment, and an empty author
            // opens a plain new comment.
            toReply.let {
                if (it.isNotEmpty()) {
                    if (it.author.isNotEmpty()) {
                        if (it.userId > 0) replyUser(it.itemId, it.author)
                        else replyComment(it.itemId, it.author)
                    } else {
                        toInput()
                    }
                }
            }
            Unit
        }
        is Change.NextPage, is Change.ReplyPage -> renderItemsState(state.items, state.hasMore, false)
        is Change.Published -> renderPublishedState(state.items, change.comment, state.hasMore)
        is Change.Deleted -> renderDeletedState(state.items, change.comment, state.hasMore)
        else -> Unit
    }

    /**
     * hasMore decides whether the footer can load again or shows no more data. FirstPage passes
     * true for refresh and the paging changes pass false. An empty list hides the whole refresh
     * layout.
     */
    private fun renderItemsState(items: List<BaseItem>, hasMore: Boolean, needRefresh: Boolean) {
        if (hasMore) requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
        else requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        adapter.refresh = needRefresh
        adapter.collection = items
        if (items.isEmpty()) renderEmptyState() else requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visible()
    }

    private fun renderEmptyState() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).invisible()
    }

    /**
     * Sets the list as renderItemsState does, without refresh. A new reply updates its parent
     * comment's row and announces the parent's new state, then scrolls to the parent. A top-level
     * comment scrolls to the top. The parent's index is found by equality with the list entry.
     */
    private fun renderPublishedState(items: List<BaseItem>, comment: BaseItem, hasMore: Boolean) {
        if (hasMore) requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
        else requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        adapter.refresh = false
        adapter.collection = items
        if (items.isEmpty()) renderEmptyState() else requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visible()
        if (comment is ReplyCommentInfo) {
            items.firstOrNull { it is CommentInfo && it.id == comment.parentId }?.let {
                notifyItem(items.indexOf(it), PayloadsType.CommentCountChanged)
                RxBus.send(Event.CommentStateUpdated(it as CommentInfo))
                // Skips the scroll when the view is already gone; moveToPosition is posted so it
                // runs after the new collection is laid out.
                if (view != null) {
                    requireView().findViewById<RecyclerView>(R.id.commentList).post {
                        requireView().findViewById<RecyclerView>(R.id.commentList).moveToPosition(items.indexOf(it))
                    }
                }
            }
        } else {
            if (view != null) {
                requireView().findViewById<RecyclerView>(R.id.commentList).post {
                    requireView().findViewById<RecyclerView>(R.id.commentList).moveToPosition(0)
                }
            }
        }
    }

    /**
     * Announces the deletion on the bus first, then shows the view model's list. A deleted reply
     * refreshes and announces its parent comment the same way a published reply does.
     */
    private fun renderDeletedState(items: List<BaseItem>, comment: ItemInfo, hasMore: Boolean) {
        RxBus.send(Event.DeleteComment(type, item.id(), comment))
        if (hasMore) requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(true)
        else requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
        adapter.refresh = false
        adapter.collection = items
        if (items.isEmpty()) renderEmptyState() else requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).visible()
        if (comment is ReplyCommentInfo) {
            items.firstOrNull { it is CommentInfo && it.id == comment.parentId }?.let {
                notifyItem(items.indexOf(it), PayloadsType.CommentCountChanged)
                RxBus.send(Event.CommentStateUpdated(it as CommentInfo))
            }
        }
        toast(R.string.text_comment_deleted)
    }

    /**
     * Stops the footer spinner with a failed load, but only while a load-more is running.
     */
    override fun renderFailureState(failure: Throwable) {
        super.renderFailureState(failure)
        if (requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).isLoading) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishLoadMore(false)
        }
    }

    private fun renderLoadingState() {

    }

    /**
     * The payload lets binders redraw only the part of the row that changed instead of binding it
     * again in full.
     */
    internal fun notifyItem(pos: Int, type: PayloadsType) {
        adapter.notifyItemChanged(pos, type)
    }

    override fun toUser(userId: Int) {
        navigator.toUserFragment(this, userId)
    }

    /**
     * Only a like that is being added is logged and reported with the commented item's id and
     * fishpondId. For Production and FishpondActivity items, the toggle itself is then left to the
     * button with the Like use case.
     */
    override fun toggleLike(button: LikeButton, item: LikeInfo) {
        if (!item.isLike) {
            UmengUtils.send(requireContext(), UEvent.LikeComment)
            val commentedItem = this.item
            if (commentedItem is ProductionInfo) {
                action.likeComment(commentedItem.id, commentedItem.fishpondId)
            } else if (commentedItem is FishpondActivityInfo) {
                action.likeComment(commentedItem.id, commentedItem.fishpondId)
            } else {
                AuthorInfo.empty()
            }
        }
        button.toggle(this, like, item)
    }

    /**
     * At-user and topic spans open their screens with the span's id; other span types do nothing.
     */
    override fun clickSpan(type: SpanType, id: Int) {
        when (type) {
            SpanType.AtUser -> navigator.toUserFragment(this, id)
            SpanType.Topic -> navigator.toTopicFragment(this, id)
            else -> Unit
        }
    }

    /**
     * Runs only through ensureLogin. A blacklisted item shows a hint first, and
     * showInBlacklistHint opens the input only for item types it does not block.
     */
    private fun toInput() {
        ensureLogin {
            item.let {
                if (it is InBlacklistInfo && it.beInBlacklist()) {
                    showInBlacklistHint(it) { inputFragment.arguments(type, it.id()).show(parentFragmentManager, null) }
                } else {
                    inputFragment.arguments(type, it.id()).show(parentFragmentManager, null)
                }
            }

        }
    }

    /**
     * A blacklisted author gets a toast instead of the input. Otherwise the input opens for
     * replying to the comment with that id.
     */
    override fun replyComment(commentId: Int, author: AuthorInfo) {
        ensureLogin {
            if (author.beInBlacklist) {
                toast(R.string.hint_reply_in_blacklist)
            } else {
                inputFragment.arguments(type, commentId, author).show(parentFragmentManager, null)
            }
        }
    }

    /**
     * Same as replyComment, but also passes the author's id so the reply is aimed at that user.
     */
    override fun replyUser(commentId: Int, author: AuthorInfo) {
        ensureLogin {
            if (author.beInBlacklist) {
                toast(R.string.hint_reply_in_blacklist)
            } else {
                inputFragment.arguments(type, commentId, author, author.id).show(parentFragmentManager, null)
            }
        }
    }

    override fun author(): AuthorInfo = viewModel.currentState().author()

    /**
     * Both comment kinds show the options popup and consume the long click. The owner flag is true
     * when the signed-in user wrote the comment, and other item types return false.
     */
    override fun longClick(item: ItemInfo): Boolean {
        return when {
            item is CommentInfo -> {
                showOptionsPopup(item, remote.userInfo.id == item.userId)
                true
            }
            item is ReplyCommentInfo -> {
                showOptionsPopup(item, remote.userInfo.id == item.userId)
                true
            }
            else -> false
        }
    }

    override fun showInvalidToast() {
        toast(R.string.text_alert_comment_not_exist)
    }

    override fun showInvalidParentToast() {
        toast(R.string.text_alert_parent_comment_not_exist)
    }

    /**
     * Dispatches on the chosen entry's string resource id, so the labels must match these
     * resources.
     */
    private fun showOptionsPopup(item: ItemInfo, isOwner: Boolean) {
        optionsPopup
            .withOwner(isOwner)
            .setSelectListener { selectItem ->
                when (selectItem.label) {
                    R.string.action_report -> report(item)
                    R.string.action_copy -> copyToClipboard(item)
                    R.string.action_delete -> showDeletePopup(item)
                }
            }.showPopupWindow()
    }

    /**
     * Evaluation comments report as EvaluationComment with the comment id. Production comments
     * report as Comment with the id. Every other type reports as Comment with -1 in place of the
     * id.
     */
    private fun report(item: ItemInfo) {
        if (item is CommentInfo) {
            when (type) {
                CommentType.Evaluation -> {
                    navigator.toReportReasonFragment(this, ReportType.EvaluationComment, item.userId, item.id, item.content)
                }
                CommentType.Production -> {
                    navigator.toReportReasonFragment(this, ReportType.Comment, item.userId, item.id, item.content)
                }
                else -> {
                    navigator.toReportReasonFragment(this, ReportType.Comment, item.userId, -1, item.content)
                }
            }
        } else if (item is ReplyCommentInfo) {

            when (type) {
                CommentType.Evaluation -> {
                    navigator.toReportReasonFragment(this, ReportType.EvaluationComment, item.userId, item.id, item.content)
                }
                CommentType.Production -> {
                    navigator.toReportReasonFragment(this, ReportType.Comment, item.userId, item.id, item.content)
                }
                else -> {
                    navigator.toReportReasonFragment(this, ReportType.Comment, item.userId, -1, item.content)
                }
            }
        }
    }

    /**
     * The Delete action is dispatched only after the confirm popup has finished dismissing; the
     * result comes back as Change.Deleted.
     */
    private fun showDeletePopup(item: ItemInfo) {
        deleteAlertPopup
            .withConfirmAction { popup -> popup.dismissWith { viewModel.dispatch(Action.Delete(item)) } }
            .showPopupWindow()
    }

    /**
     * Copies "author name: content" as plain text with the label "comment", for top-level comments
     * and replies alike.
     */
    private fun copyToClipboard(comment: ItemInfo) {
        if (comment is CommentInfo) {
            val clipData = ClipData.newPlainText("comment", "${comment.author.name}: ${comment.content()}")
            clipboardManager.setPrimaryClip(clipData)
            toast(R.string.text_copy_to_clipboard)
        } else if (comment is ReplyCommentInfo) {
            val clipData = ClipData.newPlainText("comment", "${comment.author.name}: ${comment.content()}")
            clipboardManager.setPrimaryClip(clipData)
            toast(R.string.text_copy_to_clipboard)
        }
    }

    /**
     * For Production and Answer items the hint toast is shown and the action does not run. Every
     * other item type runs the action directly.
     */
    internal fun showInBlacklistHint(item: ItemInfo, action: () -> Unit) {
        when (item) {
            is ProductionInfo -> {
                toast(R.string.hint_comment_production_in_blacklist)
            }
            is AnswerInfo -> {
                toast(R.string.hint_comment_answer_in_blacklist)
            }
            else -> {
                action()
            }
        }
    }
}
