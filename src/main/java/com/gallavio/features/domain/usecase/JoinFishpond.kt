package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.InsertFishpondResult

import javax.inject.Inject

class JoinFishpond @Inject constructor(private val repository: RemoteRepository) :
    UseCase<InsertFishpondResult, JoinFishpond.Params>() {

    override fun run(params: Params): InsertFishpondResult {
        var result = InsertFishpondResult.empty()
        // Only unjoined items call joinFishpond, others get an empty result; the flag below is set
        // to joined unless that call throws.
        if (!params.item.isJoined) result = repository.joinFishpond(params.item.id)
        //Update joined
        params.item.isJoined = true
        return result
    }

    data class Params(val item: FishpondDetailInfo)
}
