/*
 * Builds the "discover fishponds" result by chaining two use cases. It first loads the followed
 * ponds, then the full pond list, and emits a FishpondPickInfo that pairs the followed ponds with
 * every pond not yet followed.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.ObservableUseCase
import com.gallavio.features.domain.bean.FishpondPickInfo

import io.reactivex.Observable

import javax.inject.Inject

/**
 * 发现鱼塘
 */
class GetFishpondPickList @Inject constructor(
    private val getFishpondInterested: GetFishpondInterested,
    private val getFishpondList: GetFishpondList
) :
    ObservableUseCase<FishpondPickInfo, None>() {
    /**
     * switchMap drops an unfinished list request whenever a newer followed set arrives, so each
     * emission matches the latest followed set.
     */
    override fun run(params: None): Observable<FishpondPickInfo> =
        getFishpondInterested()
            .switchMap { interested ->
                val ids: Set<Int> = interested.map { it.id }.toHashSet()
                // The id set is rebuilt for each followed emission, which keeps the filter below
                // to one hash lookup per pond.
                getFishpondList()
                    .map {
                        // For example, followed ids {1, 3} and list ids 1, 2, 3 leave only pond 2,
                        // which is then converted with toFishpond.
                        it
                            .filter { !ids.contains(it.id) }
                            .map { it.toFishpond() }
                            .let { FishpondPickInfo(interested, it) }
                    }
            }
}
