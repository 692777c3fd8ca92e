/*
 * Clears stored search records of one type through the search record repository, not the remote
 * one, passing the type unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.SearchRecordRepository
import javax.inject.Inject

class ClearSearchRecords @Inject constructor(private val repository: SearchRecordRepository) :
    UseCase<Unit, ClearSearchRecords.Params>() {

    override fun run(params: Params) {
        repository.clear(params.type)
    }

    data class Params(val type: Int)
}
