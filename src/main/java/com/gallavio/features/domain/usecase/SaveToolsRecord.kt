/*
 * Records one tool use in the tools history repository, storing the tool type as its ordinal and
 * the data as JSON.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.extension.toJson
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.ToolsHistoryRepository
import com.gallavio.features.domain.bean.ToolsRecordInfo
import com.gallavio.features.domain.bean.ToolsType
import javax.inject.Inject

/**
 * 保存工具使用记录
 */
class SaveToolsRecord @Inject constructor(private val repository: ToolsHistoryRepository): UseCase<Unit, SaveToolsRecord.Params>() {
    override fun run(params: Params) {
        // Storing the ordinal means that reordering the ToolsType constants changes which type
        // older records map back to.
        repository.insert(ToolsRecordInfo(0,params.type.ordinal,arguments = params.data.toJson(),description = params.description))
    }

    data class Params(val type: ToolsType,val data:Any,val description:String)
}
