/*
 * Deletes an answer through the remote repository, passing the questionId from Params as the only
 * identifier and returning nothing.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class DeleteAnswer @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Unit, DeleteAnswer.Params>() {
    override fun run(params: Params) {
        repository.deleteAnswer(params.questionId)
    }

    data class Params(val questionId: Int)
}
