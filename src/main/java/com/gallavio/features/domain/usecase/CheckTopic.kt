/*
 * Forwards a topic name to the remote repository's check and returns its Boolean answer unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class CheckTopic @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Boolean, CheckTopic.Params>() {
    override fun run(params: Params) = repository.checkTopic(params.name)

    data class Params(val name: String)
}
