/*
 * Drives the publish and edit screen by turning each Action type into a stream of Change values
 * that the reducer folds into State. Local edits such as thumbnails, location, reward, permission,
 * fishpond and collection emit one Change straight away. Lookups, span paging, publish and edit
 * call use cases and map their errors to Change.Failure. NextSpanList expects an earlier
 * GetSpanList to have stored the query type, text and page. Publish and edit take most of their
 * payload from the state that earlier actions built up.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.Edit
import com.gallavio.features.domain.usecase.GetCollection
import com.gallavio.features.domain.usecase.GetFishpondDetail
import com.gallavio.features.domain.usecase.GetSpanList
import com.gallavio.features.domain.usecase.Publish
import io.reactivex.Observable
import javax.inject.Inject

class PublishViewModel @Inject constructor(private val getSpanList: GetSpanList,
                                           private val getFishpondDetail: GetFishpondDetail,
                                           private val getCollection: GetCollection,
                                           private val publish: Publish,
                                           private val edit: Edit) :
        BaseViewModel<Action, State, Change>() {

    override val initialState: State = State()
    /**
     * Loading stores the query and resets paging to page 0 with no spans and hasMore false. Each
     * SpanList adds one to page and appends its items, so after Loading and a first SpanList the
     * page is 1 and the next request asks for page 2. Every other change only records itself in
     * change.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Loading -> state.copy(
                    change = change,
                    type = change.type,
                    text = change.text,
                    page = 0,
                    hasMore = false,
                    spans = listOf())
            is Change.Thumbnails -> state.copy(change = change, thumbnails = change.thumbnails)
            is Change.Fishpond -> state.copy(change = change, fishpond = change.fishpond)
            is Change.Location -> state.copy(change = change, location = change.location)
            is Change.Reward -> state.copy(change = change, rewardCredit = change.credit)
            is Change.Permission -> state.copy(change = change, permission = change.permission)
            is Change.Collection -> state.copy(change = change, collection = change.collection)
            is Change.SpanList -> state.copy(
                    change = change,
                    page = state.page + 1,
                    hasMore = change.hasMore(),
                    spans = state.spans + change.items)
            else -> state.copy(change = change)
        }
    }

    companion object {
        /**
         * Passed as the fourth GetSpanList.Params argument for both first-page and next-page
         * requests.
         */
        const val PAGE_OFFSET = 10
    }

    init {
        changes.add(actions.ofType(Action.AppendThumbnails::class.java).switchMap { action ->
            val current = currentState().thumbnails.toMutableList()
            // The filter runs before the append, so existing thumbnails stay first and only new
            // ones go after them.
            current += action.thumbnails.filterNot { current.contains(it) }
            Observable.just(Change.Thumbnails(current))
        })

        changes.add(actions.ofType(Action.DeleteThumbnail::class.java).switchMap { action ->
            Observable.just(Change.Thumbnails(currentState().thumbnails.filter {
                // Removes every entry equal to the given thumbnail; if none matches, the list is
                // emitted unchanged.
                it != action.thumbnail
            }))
        })

        changes.add(actions.ofType(Action.SetFishpondId::class.java).switchMap { action ->
            getFishpondDetail(GetFishpondDetail.Params(action.fishpondId)).map<Change> {
                Change.Fishpond(it.toFishpond())
            }.onErrorReturn { Change.Failure(it) }
        })

        changes.add(actions.ofType(Action.SetFishpond::class.java).switchMap { action ->
            Observable.just(Change.Fishpond(action.fishpond))
        })

        changes.add(actions.ofType(Action.SetLocation::class.java).switchMap { action ->
            Observable.just(Change.Location(action.location))
        })

        changes.add(actions.ofType(Action.SetReward::class.java).switchMap { action ->
            Observable.just(Change.Reward(action.credit))
        })

        changes.add(actions.ofType(Action.SetPermission::class.java).switchMap { action ->
            Observable.just(Change.Permission(action.permission))
        })

        changes.add(actions.ofType(Action.SetCollection::class.java).switchMap { action ->
            Observable.just(Change.Collection(action.collection))
        })

        changes.add(actions.ofType(Action.SetCollectionId::class.java).switchMap { action ->
            getCollection(GetCollection.Params(action.collectionId)).map<Change> {
                Change.Collection(it)
            }.onErrorReturn { Change.Failure(it) }
        })

        changes.add(actions.ofType(Action.GetSpanList::class.java).switchMap { action ->
            getSpanList(GetSpanList.Params(action.type, action.text, 1, PAGE_OFFSET)).map<Change> {
                Change.SpanList(it, needRefresh = true)
            }.defaultIfEmpty(Change.SpanList(listOf(), needRefresh = true)).onErrorReturn {
                Change.Failure(it)
            }.startWith(Change.Loading(action.type, action.text))
        })

        // Reads the type, text and page that the last Loading and SpanList left in state; page + 1
        // asks for the page after the last one loaded. action.intervalTime is passed through to
        // the use case. NextSpanLoading is emitted before any result.
        changes.add(actions.ofType(Action.NextSpanList::class.java).switchMap { action ->
            getSpanList(GetSpanList.Params(currentState().type,
                                           currentState().text,
                                           currentState().page + 1,
                                           PAGE_OFFSET),
                        action.intervalTime).map<Change> { Change.SpanList(it) }.defaultIfEmpty(
                    Change.SpanList(listOf())).onErrorReturn { Change.Failure(it) }.startWith(
                    Change.NextSpanLoading)
        })

        // Uploading is emitted first. The cover comes from the action, and fishpond, location,
        // thumbnails, reward, permission and the collection id come from current state, so they
        // must be set before Publish is sent.
        changes.add(actions.ofType(Action.Publish::class.java).switchMap { action ->
            publish(Publish.Params(action.type,
                                   action.title,
                                   action.content,
                                   action.cover,
                                   currentState().fishpond,
                                   currentState().location,
                                   currentState().thumbnails(action.cover).toMutableList(),
                                   currentState().rewardCredit,
                                   currentState().permission,
                                   currentState().collection.id)).map<Change> {
                Change.Published(it)
            }.onErrorReturn { Change.Failure(it) }.startWith(Change.Uploading)
        })

        // Works like Publish but also sends the item id and musicId, and passes no reward or
        // permission from state.
        changes.add(actions.ofType(Action.SubmitEdit::class.java).switchMap { action ->
            edit(Edit.Params(action.id,
                             action.type,
                             action.title,
                             action.content,
                             action.cover,
                             currentState().fishpond,
                             currentState().location,
                             currentState().thumbnails(action.cover).toMutableList(),
                             currentState().collection.id,
                             action.musicId)).map<Change> {
                Change.Submitted(it)
            }.onErrorReturn { Change.Failure(it) }.startWith(Change.Uploading)
        })

        // Called last, once every pipeline above has been added to changes.
        commit(changes)
    }
}
