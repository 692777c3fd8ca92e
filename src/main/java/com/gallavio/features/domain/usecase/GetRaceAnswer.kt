/*
 * Wraps the repository's race answer in a list, so callers get either one item or none.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ProductionInfo

import javax.inject.Inject

class GetRaceAnswer @Inject constructor(private val repository: RemoteRepository) : UseCase<List<ProductionInfo>, None>() {

    override fun run(params: None): List<ProductionInfo> {
        val raceAnswerInfo = repository.getRaceAnswer()
        // When isNotEmpty reports false, run returns an empty list instead of a one-item list
        // holding that empty answer.
        return if (raceAnswerInfo.isNotEmpty()) {
            listOf(raceAnswerInfo)
        } else {
            listOf()
        }
    }
}
