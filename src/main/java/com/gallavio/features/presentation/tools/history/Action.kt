/*
 * Defines the two requests the tools history view model reacts to: loading the records of one
 * type, and deleting a chosen list of records.
 */
package com.gallavio.features.presentation.tools.history

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.ToolsRecordInfo
import com.gallavio.features.domain.bean.ToolsType
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    data class GetRecords(val type: ToolsType) : Action()
    data class DeleteRecords(val selected: List<ToolsRecordInfo>) : Action()

    override fun toString() = obfuscatedString
}
