/*
 * Drives a comment screen by turning UI actions into a stream of changes and folding them into one
 * state with a reducer. In init, each action type gets its own pipeline. Each pipeline calls the
 * use cases, emits a leading Started or Loading change, and turns errors into Failure. All of them
 * are handed to the base class through changes and commit. The reducer keeps the top-level comment
 * list and page counter, plus a map from comment id to a reply page that holds both fetched and
 * locally published replies. Later loads read currentState(), so they rely on an earlier Start
 * having set type, topic and commentId.
 */
package com.gallavio.features.presentation.comment

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.CommentInfo
import com.gallavio.features.domain.bean.ReplyCommentInfo
import com.gallavio.features.domain.usecase.DeleteComment
import com.gallavio.features.domain.usecase.GetAuthorComments
import com.gallavio.features.domain.usecase.GetComment
import com.gallavio.features.domain.usecase.GetComments
import com.gallavio.features.domain.usecase.GetReplyComments
import io.reactivex.Observable
import javax.inject.Inject

/**
 *
 * 评论viewmodel
 */

class CommentViewModel @Inject constructor(
        private val getComment: GetComment,
        private val getAuthorComments: GetAuthorComments,
        private val getComments: GetComments,
        private val getReplyComments: GetReplyComments,
        private val deleteComment: DeleteComment
) : BaseViewModel<Action, State, Change>() {

    /**
     * Builds one change stream per action type, then registers them all; the reducer below is what
     * consumes the changes.
     */
    init {
        // switchMap means a new Start cancels any load still running for the previous one. The
        // Started change comes first, so the reducer clears the old list before the first page
        // arrives.
        val started: Observable<Change> = actions.ofType(Action.Start::class.java)
                .switchMap { action ->
                    val type = action.type
                    val hostId = action.topic.id()
                    val commentId = action.commentId
                    val replyId = action.replyId
                    //跳转到某条评论
                    if (commentId > 0) {
                        // A positive commentId means jumping to one comment. The selected comment,
                        // the author comments and the first page are fetched one after another and
                        // merged into a single FirstPage. A failure at any step yields one Failure
                        // instead.
                        getComment(GetComment.Params(type, commentId, replyId)).flatMap { select ->
                            getAuthorComments(GetAuthorComments.Params(type, hostId, commentId)).flatMap { author ->
                                getComments(GetComments.Params(type, hostId, commentId, 1, PAGE_OFFSET))
                                        .map<Change> { Change.FirstPage(author, it, select) }
                                        .defaultIfEmpty(Change.FirstPage(author, emptyList(), select))
                            }
                        }
                                .onErrorReturn { Change.Failure(it) }
                                .startWith(Change.Started(action.type, action.topic, action.commentId, action.replyId))

                    } else {
                        // With no target comment there is no selected item, so FirstPage is built
                        // from the author comments and the first page only.
                        getAuthorComments(GetAuthorComments.Params(type, hostId, commentId)).flatMap { author ->
                            getComments(GetComments.Params(type, hostId, commentId, 1, PAGE_OFFSET))
                                    .map<Change> { Change.FirstPage(author, it) }
                                    .defaultIfEmpty(Change.FirstPage(author, emptyList()))
                        }
                                .onErrorReturn { Change.Failure(it) }
                                .startWith(Change.Started(action.type, action.topic, action.commentId, action.replyId))
                    }
                }

        // Paging reads type, topic and commentId from the current state, not from the action. It
        // only works after a Start has filled them in.
        val loadMore: Observable<Change> = actions.ofType(Action.LoadNextPage::class.java)
                .switchMap { action ->
                    val state = currentState()
                    // The page counter is 1 after the first page, so the first LoadNextPage asks
                    // for page 2 with 10 items.
                    getComments(GetComments.Params(state.type, state.topic.id(), state.commentId, state.page + 1, PAGE_OFFSET), action.intervalTime)
                            .map<Change> { Change.NextPage(it) }
                            .defaultIfEmpty(Change.NextPage(emptyList()))
                            .onErrorReturn { Change.Failure(it) }
                            .startWith(Change.Loading(action))
                }


        // Actions are grouped by comment id, then switched within each group. A repeated request
        // for the same comment cancels its pending one, while requests for different comments run
        // in parallel.
        val loadMoreReply: Observable<Change> = actions.ofType(Action.LoadMoreReply::class.java)
                .groupBy { it.id }
                .flatMap { byComment -> byComment.switchMap { action ->
                    val state = currentState()
                    val id = action.id
                    // Only the comment that was jumped to has a selected reply. Every other
                    // comment gets -1 here, which the check below treats as none.
                    val selectReply = if (id == state.commentId) state.replyId else -1
                    // A comment with no reply page yet starts from 0, so its first request is page
                    // 1.
                    val index = state.replies[id]?.page ?: 0
                    val preExclude = state.replies[id]?.published?.map { it.id }
                    // Replies already shown are excluded from the request. For example, a selected
                    // reply 42 with published replies 7 and 9 gives an exclude list of [42, 7, 9].
                    val exclude = if (selectReply > 0) mutableListOf(selectReply).apply { if (preExclude != null) addAll(preExclude) }
                    else preExclude ?: emptyList()
                    getReplyComments(GetReplyComments.Params(state.type, exclude, id, index + 1, PAGE_OFFSET))
                            .map<Change> { Change.ReplyPage(id, it) }
                            .defaultIfEmpty(Change.ReplyPage(id, emptyList()))
                            .onErrorReturn { Change.Failure(it) }
                            .startWith(Change.Loading(action))
                } }

        // flatMap rather than switchMap, so a second delete does not cancel one that is still in
        // flight.
        val deleteComment: Observable<Change> = actions.ofType(Action.Delete::class.java)
                .flatMap { action ->
                    val state = currentState()
                    val comment = action.comment
                    // The last parameter tells the use case whether the item is a reply or a
                    // top-level comment.
                    deleteComment(
                            DeleteComment.Params(
                                    state.type,
                                    comment.id(),
                                    comment is ReplyCommentInfo
                            )
                    )
                            .map<Change> { Change.Deleted(comment) }
                            .onErrorReturn { Change.Failure(it) }
                            .startWith(Change.Loading(action))
                }

        // Publishing does no remote call. The already-created comment is turned straight into a
        // Published change for the reducer.
        val publish: Observable<Change> = actions.ofType(Action.PublishComment::class.java).switchMap { Observable.just<Change>(Change.Published(it.comment)) }

        changes.add(started)
        changes.add(loadMore)
        changes.add(loadMoreReply)
        changes.add(deleteComment)
        changes.add(publish)
        // All five streams must be added before commit; a stream added afterwards would not be
        // part of what gets committed.
        commit(changes)
    }


    override val initialState: State get() = State.idle

    companion object {
        /**
         * Page size used for top-level comments and replies alike.
         */
        const val PAGE_OFFSET = 10
    }

    /**
     * Started resets the list, reply map, page and hasMore while recording the new target ids.
     */
    override val reducer: (State, Change) -> State get() = { old, change ->
        when (change) {
            is Change.Started -> old.copy(change = change
                    , type = change.type
                    , commentId = change.commentId
                    , replyId = change.replyId
                    , topic = change.topic, comments = emptyList(), replies = hashMapOf(), page = 0, hasMore = false)
            is Change.FirstPage -> {
                val comments = ArrayList<CommentInfo>()
                // When jumping to a comment, it goes first. With a reply target it is kept even if
                // deleted, after updateRepliesDelFlag. Without one, a deleted selected comment is
                // dropped.
                if (old.commentId > 0) {
                    if (old.replyId > 0) comments.add(change.select.updateRepliesDelFlag())
                    else if (!change.select.isDel) comments.add(change.select)
                }
                // Resulting order: selected comment, then author comments, then the regular page.
                comments.addAll(change.authors)
                comments.addAll(change.comments)
                old.copy(
                        change = change,
                        comments = comments,
                        page = old.page + 1,
                        hasMore = change.hasMore())
            }
            is Change.NextPage -> old.copy(
                    change = change,
                    comments = old.comments + change.comments,
                    page = old.page + 1,
                    hasMore = change.hasMore())
            is Change.ReplyPage -> {
                // Reply pages are keyed by parent comment id.
                val replies = old.replies
                val page: ReplyPage? = replies[change.id]
                if (page != null) {
                    // An existing page may have been created by a publish at page 0. Its first
                    // fetched page moves it to 1, and fetched items are appended after earlier
                    // ones.
                    replies[change.id] = page.copy(page = page.page + 1, items = page.items + change.replies)
                } else replies[change.id] = ReplyPage(1, items = change.replies)
                old.copy(change = change, replies = replies)

            }
            is Change.Deleted -> {
                when {
                    // Deleting a top-level comment removes it from the list and discards its reply
                    // page.
                    change.comment is CommentInfo -> {
                        old.copy(change = change
                                , comments = old.comments.filter { it != change.comment }
                                , replies = old.replies.apply { remove(change.comment.id) }
                        )
                    }
                    change.comment is ReplyCommentInfo -> {

                        val replies = old.replies
                        // A deleted reply is removed from whichever parent page holds it, either
                        // among fetched items or among published ones.
                        replies.forEach { (parentId, page) ->
                            if (page.items.contains(change.comment)) {
                                // The parent's replyCount is decremented only when the reply was
                                // among fetched items, not when it was only published locally.
                                old.comments.firstOrNull { it.id == change.comment.parentId }?.apply {
                                    replyCount--
                                }
                                replies[parentId] = page.copy(items = page.items.filter { it != change.comment })
                            }
                            if (page.published.contains(change.comment)) {
                                replies[parentId] = page.copy(published = page.published.filter { it != change.comment })
                            }
                        }

                        old.copy(
                                change = change
                                , comments = old.comments.map { original ->
                            var comment = original
                            // Parents also embed replies in replyList, so the reply is filtered
                            // out there too.
                            if (original.replyList.contains(change.comment)) {
                                comment = original.copy(replyList = original.replyList.filter { it != change.comment })
                            }
                            // If the parent was flagged as having an author reply, the flag is
                            // cleared only when no reply from the id returned by old.author()
                            // remains in replyList or in the published list.
                            if (comment.id == change.comment.parentId
                                    && comment.isAuthorReply) {
                                val userId = old.author().id
                                if (!comment.replyList.any { it.userId == userId }) {
                                    val reply = old.replies[comment.id]
                                    val authorReply = reply?.published?.firstOrNull { it.userId == userId }
                                    if (authorReply == null) comment.isAuthorReply = false
                                }
                            }
                            comment
                        }, replies = replies)
                    }
                    else -> old
                }
            }
            is Change.Published -> {
                when (change.comment) {
                    is CommentInfo -> {
                        // A published comment is shown only if it belongs to the current topic,
                        // and it is put at the front of the list.
                        if (change.comment.hostId == old.topic.id()) {
                            val list = mutableListOf(change.comment)
                            list.addAll(old.comments)
                            old.copy(change = change, comments = list)
                        } else old
                    }
                    is ReplyCommentInfo -> {
                        // A published reply is tracked only when its parent is in the loaded list;
                        // otherwise the state is unchanged.
                        val parent = old.comments.firstOrNull { it.id == change.comment.parentId }
                        if (parent != null) {

                            val reply = old.replies
                            // The parent is marked as having an author reply when the publisher's
                            // id matches old.author().
                            if (!parent.isAuthorReply
                                    && change.comment.userId == old.author().id)
                                parent.isAuthorReply = true

                            // Newest published replies go first. A parent with no page yet gets
                            // page 0, so its next reply load still requests page 1.
                            val page = reply[change.comment.parentId]
                            if (page != null) {
                                val list = mutableListOf(change.comment)
                                list.addAll(page.published)
                                reply[change.comment.parentId] = page.copy(published = list)
                            } else reply[change.comment.parentId] = ReplyPage(0, published = listOf(change.comment))
                            old.copy(change = change, replies = reply)
                        } else old
                    }
                    else -> old
                }
            }
            is Change.Failure -> old.copy(change = change, failure = change.failure)
            else -> old.copy(change = change)

        }
    }


}
