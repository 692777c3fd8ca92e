/*
 * Asks to join a chat group by passing fishpondId to the repository, with no check or change
 * before the call.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

/**
 * 申请加群
 */
class ApplyChatGroup @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, ApplyChatGroup.Params>() {

    override fun run(params: Params) = repository.applyChatGroup(params.fishpondId)


    data class Params(
        val fishpondId: Int
    )
}
