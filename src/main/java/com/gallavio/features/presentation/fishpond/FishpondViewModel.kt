/*
 * Turns Start actions into Changes, which the reducer folds into State. Each Start launches two
 * separate streams. The first emits Loading and then merges the fishpond's detail, its module list
 * and the celebrity ranking. The second loads the user's interested fishponds. switchMap drops a
 * stream that is still running when a new Start arrives. Each source maps its error to a Failure
 * change, so one failing request does not end the others.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.GetCelebrityRanking
import com.gallavio.features.domain.usecase.GetFishpondDetail
import com.gallavio.features.domain.usecase.GetFishpondInterested
import com.gallavio.features.domain.usecase.GetFishpondModuleList
import io.reactivex.Observable
import javax.inject.Inject

class FishpondViewModel @Inject constructor(
    private val getFishpondDetail: GetFishpondDetail, // 鱼塘详情
    private val getFishpondModuleList: GetFishpondModuleList, // 鱼塘各模块及模块Url地址
    private val getCelebrityRanking: GetCelebrityRanking, // 鱼塘第一名单个鱼塘的前三名
    private val getFishpondInterested: GetFishpondInterested // 该用户感兴趣的鱼塘
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle

    /**
     * Every change is stored in state.change. Loading sets the new id and clears any earlier
     * failure, while Failure keeps the data already loaded.
     */
    override val reducer: (State, Change) -> State = { state, change ->
        when (change) {
            is Change.Loading -> state.copy(
                change = change,
                fishpondId = change.fishpondId,
                failure = null
            )
            is Change.Detail -> state.copy(
                change = change,
                detail = change.detail
            )
            is Change.InterestedFishponds -> state.copy(
                change = change,
                interested = change.interested
            )
            is Change.Modules -> state.copy(
                change = change,
                modules = change.modules
            )
            is Change.Celebrities -> state.copy(
                change = change,
                celebrities = change.celebrities
            )
            is Change.Failure -> state.copy(change = change, failure = change.failure)
            else -> state.copy(change = change)
        }
    }

    init {
        changes += actions.ofType(Action.Start::class.java).switchMap {
            Observable.merge(
                getFishpondDetail(GetFishpondDetail.Params(it.fishpondId)).map<Change> { Change.Detail(it) }
                    .onErrorReturn { Change.Failure(it) },
                getFishpondModuleList(GetFishpondModuleList.Params(it.fishpondId))
                    .map<Change> { Change.Modules(it) }
                    .defaultIfEmpty(Change.Modules(emptyList()))
                    .onErrorReturn { Change.Failure(it) },
                getCelebrityRanking(GetCelebrityRanking.Params(it.fishpondId, 1, 3))
                    .map<Change> { Change.Celebrities(it) }
                    .onErrorReturn { Change.Failure(it) }
            ).startWith(Change.Loading(it.fishpondId))
        }

        // This stream runs apart from the merge above, so interested fishponds arrive without a
        // Loading change and never touch fishpondId or failure clearing.
        changes += actions.ofType(Action.Start::class.java).switchMap {
            getFishpondInterested()
                .map<Change> { Change.InterestedFishponds(it) }
                .defaultIfEmpty(Change.InterestedFishponds(emptyList()))
                .onErrorReturn { Change.Failure(it) }
        }

        commit(changes)
    }


}
