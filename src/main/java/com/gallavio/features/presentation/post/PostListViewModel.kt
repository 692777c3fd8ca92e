/*
 * Drives a paged post feed and several side panels (fishponds, race answers, adverts, collect
 * counts, high-quality answers, recommend head, crafts count) through one State. Each Action
 * subtype is turned into a stream of Change values in init, and reducer folds each Change into a
 * copy of the previous State. Most streams emit a "Getting…" or loading Change first, then the
 * loaded result, an empty default or a Failure. The paging streams read the current state's type,
 * params and page, so Start has to set these before NextPage or RefreshPage can request the right
 * data.
 */
package com.gallavio.features.presentation.post

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.AdvListInfo
import com.gallavio.features.domain.bean.CraftCountInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.RecommendHeadInfo
import com.gallavio.features.domain.usecase.GetCraftsCount
import com.gallavio.features.domain.usecase.GetHighQualityAnswers
import com.gallavio.features.domain.usecase.GetPostFishpondList
import com.gallavio.features.domain.usecase.GetPostList
import com.gallavio.features.domain.usecase.GetRaceAnswer
import com.gallavio.features.domain.usecase.GetRecommendAdvList
import com.gallavio.features.domain.usecase.GetRecommendHead
import com.gallavio.features.domain.usecase.GetUserCollectCounts
import io.reactivex.Observable
import javax.inject.Inject

class PostListViewModel @Inject constructor(
    private val getPosts: GetPostList,
    private val getFishpondList: GetPostFishpondList,
    private val getCraftsCount: GetCraftsCount,
    private val getUserCollectCounts: GetUserCollectCounts,
    private val getRaceAnswer: GetRaceAnswer,
    private val getRecommendAdvList: GetRecommendAdvList,
    private val getHighQualityAnswers: GetHighQualityAnswers,
    private val getRecommendHead: GetRecommendHead
) : BaseViewModel<Action, State, Change>() {

    /**
     * The feed starts from State.idle until a Start action runs its stream.
     */
    override val initialState = State.idle

    /**
     * Every branch returns a copy that records the triggering change, so observers can tell which
     * step produced the state; unknown changes only update that field.
     */
    override val reducer: (State, Change) -> State = { state, change ->
            when (change) {

                is Change.Started ->
                    state.copy(
                        change = change,
                        type = change.type,
                        params = change.params,
                        items = if (state.craftsCount > 0) listOf(CraftCountInfo) else emptyList(),
                        page = 0,
                        hasMore = false,
                        failure = null
                    )

                // These four loading branches clear their own slice and any failure, so stale data
                // is not shown while the new request runs.
                Change.GettingFishpondList ->
                    state.copy(change = change, fishponds = emptyList(), failure = null)

                Change.GettingRaceAnswer ->
                    state.copy(change = change, raceAnswer = emptyList(), failure = null)

                Change.GettingAdvList ->
                    state.copy(change = change, advList = AdvListInfo.empty(), failure = null)

                Change.GettingUserCollectCounts ->
                    state.copy(change = change, collectCounts = emptyList(), failure = null)

                is Change.PageRefreshing ->
                    state.copy(
                        change = change,
                        items = if (state.craftsCount > 0) listOf(CraftCountInfo) else emptyList(),
                        page = 0,
                        hasMore = false,
                        failure = null
                    )

                is Change.FirstPage ->
                    state.copy(
                        change = change, page = 1,
                        items = state.items + change.items,
                        hasMore = change.hasMore()
                    )

                is Change.FishpondList ->
                    state.copy(change = change, fishponds = change.fishponds)

                is Change.RaceAnswer ->
                    state.copy(
                        change = change,
                        raceAnswer = change.questions
                    )

                is Change.AdvList ->
                    state.copy(
                        change = change,
                        advList = change.advList
                    )

                is Change.UserCollectCounts ->
                    state.copy(
                        change = change,
                        collectCounts = change.collectCounts
                    )

                is Change.CraftsCount -> {
                    // Keep the crafts-count header item at the top only while the count is positive
                    val list = if (state.items.contains(CraftCountInfo)) {
                        // The header is already present, so it is kept only while the new count
                        // stays positive.
                        if (change.count > 0) {
                            state.items
                        } else {
                            // A count of zero removes every CraftCountInfo entry and leaves the
                            // posts in order.
                            state.items.filter { it != CraftCountInfo }
                        }
                    } else if (change.count > 0) {
                        // Putting the header first keeps it at index 0. For example, items [A, B]
                        // with count 3 become [CraftCountInfo, A, B].
                        val mutable = mutableListOf<ItemInfo>(CraftCountInfo)
                        mutable.addAll(state.items)
                        mutable
                    } else {
                        // With no header and a count of zero or less, the list stays as it is.
                        state.items
                    }
                    // craftsCount is stored as well, so later Started and PageRefreshing resets
                    // know whether to seed the list with the header.
                    state.copy(change = change, craftsCount = change.count, items = list)
                }
                is Change.HighQualityAnswers->
                    state.copy(
                        change = change,
                        highQualityAnswers = change.answers
                    )
                is Change.RecommendHead ->
                    state.copy(
                        change = change,
                        recommendHead = change.recommendHead
                    )
                is Change.NextPage ->
                    state.copy(
                        change = change, page = state.page + 1,
                        items = state.items + change.items,
                        hasMore = change.hasMore()
                    )

                is Change.AllItems ->
                    state.copy(change = change, items = change.items)

                is Change.Failure ->
                    state.copy(change = change, failure = change.failure)

                else -> state.copy(change = change)
            }
    }

    /**
     * PAGE_OFFSET is passed as the fourth GetPostList.Params argument in all three post requests.
     */
    companion object {
        const val PAGE_OFFSET = 10
    }

    init {
        // switchMap drops an unfinished request when a newer Start arrives, so results from an
        // older type or params cannot reach the feed.
        changes.add(
            actions.ofType(Action.Start::class.java)
                    .switchMap { action ->
                        getPosts.invoke(
                            GetPostList.Params(action.type, action.params, 1, PAGE_OFFSET),
                            200L
                        )
                            .map<Change> { Change.FirstPage(it) }
                            .defaultIfEmpty(Change.FirstPage(emptyList()))
                            .onErrorReturn {
                                // Errors become a Failure that carries the action, which keeps
                                // this stream alive for later Starts instead of ending it.
                                Change.Failure(action, it)
                            }
                            .startWith(Change.Started(action.type, action.params))
                    }
        )

        // No loading Change and no empty default here, so the count and header change only when
        // the use case emits a value.
        changes.add(
            actions.ofType(Action.GetCraftsCount::class.java)
                    .switchMap { action ->
                        getCraftsCount.invoke(
                            GetCraftsCount.Params(action.userId)
                        )
                            .map<Change> { Change.CraftsCount(it) }
                            .onErrorReturn {
                                Change.Failure(action, it)
                            }
                    }
        )

        // If the use case completes without a value, defaultIfEmpty still sends an empty list,
        // which replaces the list cleared by GettingFishpondList.
        changes.add(
            actions.ofType(Action.GetFishpondList::class.java)
                .switchMap { action ->
                    getFishpondList.invoke(
                        GetPostFishpondList.Params(action.type, action.userId)
                    )
                        .map<Change> { Change.FishpondList(it) }
                        .defaultIfEmpty(Change.FishpondList(emptyList()))
                        .onErrorReturn {
                            Change.Failure(action, it)
                        }
                        .startWith(Change.GettingFishpondList)
                }
        )

        // Same shape as the fishpond stream: clear, then the result, an empty list, or a Failure.
        changes.add(
            actions.ofType(Action.GetRaceAnswer::class.java)
                    .switchMap { action ->
                        getRaceAnswer.invoke()
                                .map<Change> { Change.RaceAnswer(it) }
                                .defaultIfEmpty(Change.RaceAnswer(emptyList()))
                                .onErrorReturn {
                                    Change.Failure(action, it)
                                }
                                .startWith(Change.GettingRaceAnswer)
                    }
        )

        // An empty response falls back to AdvListInfo.empty(), the same value GettingAdvList
        // resets to.
        changes.add(
            actions.ofType(Action.GetAdvList::class.java)
                .switchMap { action ->
                    getRecommendAdvList.invoke()
                            .map<Change> { Change.AdvList(it) }
                            .defaultIfEmpty(Change.AdvList(AdvListInfo.empty()))
                            .onErrorReturn {
                                Change.Failure(action, it)
                            }
                            .startWith(Change.GettingAdvList)
                }
        )

        // Collect counts are cleared first and then replaced by the result or an empty list.
        changes.add(
            actions.ofType(Action.GetUserCollectCounts::class.java)
                .switchMap { action ->
                    getUserCollectCounts.invoke()
                            .map<Change> { Change.UserCollectCounts(it) }
                            .defaultIfEmpty(Change.UserCollectCounts(emptyList()))
                            .onErrorReturn {
                                Change.Failure(action, it)
                            }
                            .startWith(Change.GettingUserCollectCounts)
                }
        )

        // The first emission is an empty HighQualityAnswers itself, so the answers are cleared
        // through that branch rather than a separate loading branch.
        changes.add(
            actions.ofType(Action.GetHighQualityAnswers::class.java)
                .switchMap { action ->
                    getHighQualityAnswers.invoke()
                            .map<Change> {  Change.HighQualityAnswers(it) }
                            .defaultIfEmpty(Change.HighQualityAnswers(emptyList()))
                            .onErrorReturn {
                                Change.Failure(action, it)
                            }
                            .startWith(Change.HighQualityAnswers(emptyList()))
                }
        )

        // GettingSwitchList has no branch of its own in reducer. It falls through to else, which
        // records the change and leaves the previous recommendHead in place until the new one
        // arrives.
        changes.add(
            actions.ofType(Action.GetRecommendHead::class.java)
                .switchMap { action ->
                    getRecommendHead.invoke()
                            .map<Change> { Change.RecommendHead(it) }
                            .defaultIfEmpty(Change.RecommendHead(RecommendHeadInfo.empty()))
                            .onErrorReturn {
                                Change.Failure(action, it)
                            }
                            .startWith(Change.GettingSwitchList)
                }
        )

        // The page to request is computed from a snapshot taken when the action arrives. After the
        // first page (page 1), NextPage asks for page 2, and the NextPage branch then sets page to
        // 2.
        changes.add(
            actions.ofType(Action.NextPage::class.java)
                .switchMap { action ->
                    val state = currentState()
                    // Type and params come from the last Started change, so NextPage before any
                    // Start uses whatever State.idle holds.
                    getPosts.invoke(
                        GetPostList.Params(
                            state.type,
                            state.params,
                            state.page + 1,
                            PAGE_OFFSET
                        ),
                        action.intervalTime
                    )
                        .map<Change> { Change.NextPage(it) }
                        .defaultIfEmpty(Change.NextPage(emptyList()))
                        .onErrorReturn {
                            // A failed page leaves page and items unchanged, so repeating NextPage
                            // asks for the same page again.
                            Change.Failure(action, it)
                        }
                        .startWith(Change.NextPageLoading)
                }
        )

        // PageRefreshing resets items, page and hasMore before the request, and FirstPage then
        // appends page 1 to that reset list. With craftsCount 3 and ten posts back, items hold the
        // header plus ten posts and page is 1.
        changes.add(
            actions.ofType(Action.RefreshPage::class.java)
                .switchMap { action ->
                    val state = currentState()
                    // Page 1 is always requested, with the same type, params and page size as the
                    // last Start.
                    getPosts.invoke(
                        GetPostList.Params(
                            state.type,
                            state.params,
                            1,
                            PAGE_OFFSET
                        ),
                        action.intervalTime
                    )
                        .map<Change> { Change.FirstPage(it) }
                        .defaultIfEmpty(Change.FirstPage(emptyList()))
                        .onErrorReturn {
                            Change.Failure(action, it)
                        }
                        .startWith(Change.PageRefreshing)
                }
        )

        // Removal works on a snapshot of the current items and sends the whole filtered list as
        // AllItems.
        changes.add(
            actions.ofType(Action.RemoveItem::class.java)
                .switchMap { action ->
                    val items = currentState().items
                    // Matching uses contentEquals, not identity, so a copy of an item can remove
                    // the stored one.
                    if (items.any { it.contentEquals(action.item) }) {
                        Observable.just(
                            Change.AllItems(
                                items.filter {
                                    // Every entry that matches is dropped, not only the first.
                                    !it.contentEquals(action.item)
                                }
                            )
                        )
                    } else {
                        // When nothing matches, no Change is emitted and the state stays
                        // untouched.
                        Observable.empty()
                    }
                }
        )

        changes.add(
            actions.ofType(Action.UpdateItem::class.java)
                .switchMap { action ->
                    val items = currentState().items
                    // Only the first entry whose content matches the given item is replaced, and
                    // its position is kept.
                    val index = items.indexOfFirst { it.contentEquals(action.item) }
                    if (index >= 0) {
                        // The snapshot is copied before the replacement, so the list held by the
                        // current state is never changed in place.
                        items.toMutableList()
                            .also { list ->
                                list[index] = action.item
                            }
                            .let {
                                // The new list goes through the AllItems branch, which replaces
                                // items and leaves page and hasMore as they were.
                                Observable.just(Change.AllItems(it))
                            }
                    } else {
                        Observable.empty()
                    }
                }
        )

        // commit is called after every stream has been added to changes, at the end of init.
        commit(changes)
    }
}
