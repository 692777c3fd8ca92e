/*
 * Deletes tool history records by passing the full Params.items list of ToolsRecordInfo to
 * ToolsHistoryRepository.delete in one call, without filtering empty or repeated entries.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.ToolsHistoryRepository
import com.gallavio.features.domain.bean.ToolsRecordInfo

import javax.inject.Inject

class DeleteToolsRecords @Inject constructor(
        private val repository: ToolsHistoryRepository
) : UseCase<Unit, DeleteToolsRecords.Params>() {

    override fun run(params: Params) = repository.delete(params.items)

    data class Params(val items: List<ToolsRecordInfo>)
}
