/*
 * Reads all stored search records for one record type from SearchRecordRepository and returns them
 * unchanged; the integer type is the only filter, and no ordering or limit is applied here.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.SearchRecordRepository
import com.gallavio.features.domain.bean.SearchRecordInfo

import javax.inject.Inject

class GetSearchRecords @Inject constructor(
        private val repository: SearchRecordRepository
) : UseCase<List<SearchRecordInfo>, GetSearchRecords.Params>() {

    override fun run(params: Params): List<SearchRecordInfo> {
        return repository.getAll(params.type)
    }

    data class Params(val type: Int)
}
