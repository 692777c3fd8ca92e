/*
 * Forwards the chosen fishpond id to the remote repository's select call and returns nothing to
 * the caller.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

/**
 * 选鱼塘
 */
class SelectFishpond @Inject constructor(private val repository: RemoteRepository): UseCase<Unit, SelectFishpond.Params>() {
    override fun run(params: Params){
        repository.selectFishpond(params.fishpondId)
    }
    data class Params(val fishpondId:Int)
}
