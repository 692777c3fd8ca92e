/*
 * Loads one question by its numeric id: run passes Params.id to RemoteRepository.getQuestionById
 * and returns the resulting ProductionInfo without change.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ProductionInfo
import javax.inject.Inject

class GetQuestionDetail @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<ProductionInfo, GetQuestionDetail.Params>() {

    override fun run(params: Params) = repository.getQuestionById(params.id)

    data class Params(val id: Int)
}
