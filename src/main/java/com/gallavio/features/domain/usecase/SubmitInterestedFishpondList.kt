/*
 * Converts each selected FishpondDetailInfo via toFishpond and submits the list to the remote
 * repository; the Set excludes equal duplicates, and the list order follows the set's iteration
 * order.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondDetailInfo
import javax.inject.Inject

class SubmitInterestedFishpondList @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, SubmitInterestedFishpondList.Params>() {

    data class Params(val selectedItems: Set<FishpondDetailInfo>)

    override fun run(params: Params) {
        repository.submitInterestedFishpondList(params.selectedItems.map { it.toFishpond() })
    }
}
