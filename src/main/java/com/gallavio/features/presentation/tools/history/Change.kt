/*
 * Lists the results that the view model's action streams emit and its reducer folds into State:
 * idle, loading, a loaded record list, or an error.
 */
package com.gallavio.features.presentation.tools.history

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.ToolsRecordInfo

sealed class Change : BaseChange {
    object Idle : Change()
    object Loading : Change()
    data class Records(val items: List<ToolsRecordInfo>) : Change()
    data class Failure(val failure: Throwable) : Change()

    override fun toString() = obfuscatedString
}
