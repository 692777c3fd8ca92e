/*
 * Looks up a single answer by id through the remote repository; run's inferred return type must
 * match the AnswerInfo fixed by the base class.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AnswerInfo
import javax.inject.Inject

class GetAnswerById @Inject constructor(private val repository: RemoteRepository) :
    UseCase<AnswerInfo, GetAnswerById.Params>() {

    override fun run(params: Params) = repository.getAnswerById(params.id)

    data class Params(val id: Int)
}
