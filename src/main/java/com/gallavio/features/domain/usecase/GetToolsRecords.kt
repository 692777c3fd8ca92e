/*
 * Runs ToolsHistoryRepository.getAll with the ToolsType taken from Params and returns its list
 * unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.ToolsHistoryRepository
import com.gallavio.features.domain.bean.ToolsRecordInfo
import com.gallavio.features.domain.bean.ToolsType
import javax.inject.Inject

/**
 * 获取工具使用记录
 */
class GetToolsRecords @Inject constructor(
        private val repository: ToolsHistoryRepository
) : UseCase<List<ToolsRecordInfo>, GetToolsRecords.Params>() {

    override fun run(params: Params) = repository.getAll(params.type)

    /**
     * Params is a data class, so two Params with the same type compare equal.
     */
    data class Params(val type: ToolsType)
}
