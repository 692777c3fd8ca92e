/*
 * Runs a fishpond search by passing the query text unchanged to the remote repository and
 * returning the matching FishpondDetailInfo list; the text is neither trimmed nor checked for
 * emptiness here.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondDetailInfo

import javax.inject.Inject

class GetSearchFishpondList @Inject constructor(
        private val repository: RemoteRepository
) : UseCase<List<FishpondDetailInfo>, GetSearchFishpondList.Params>() {

    override fun run(params: Params): List<FishpondDetailInfo> {
        return repository.getSearchFishpondList(params.text)
    }

    data class Params(val text: String)

}
