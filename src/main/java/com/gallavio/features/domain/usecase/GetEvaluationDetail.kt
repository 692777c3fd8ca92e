/*
 * Loads one evaluation by its id, passing Params.id to RemoteRepository.getEvaluationById and
 * returning the EvaluationInfo it gives back without change.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.EvaluationInfo

import javax.inject.Inject

class GetEvaluationDetail @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<EvaluationInfo, GetEvaluationDetail.Params>() {

    override fun run(params: Params): EvaluationInfo {
        return repository.getEvaluationById(params.id)
    }

    data class Params(
        val id: Int
    )

}
