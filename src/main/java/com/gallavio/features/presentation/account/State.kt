/*
 * Holds one immutable snapshot of the income screen: the latest change, the loaded modules and
 * records, the chosen module and month, and any failure. As a data class it can be copied with
 * only some fields changed. The idle value is the starting snapshot. toString prints the sizes of
 * the lists rather than their contents.
 */
package com.gallavio.features.presentation.account

import com.gallavio.core.extension.currentMoth
import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.IncomeModuleInfo
import com.gallavio.features.domain.bean.IncomeRecordInfo
import com.ww.roxie.BaseState
import java.util.Date

data class State(
    val change: Change,
    val modules: List<IncomeModuleInfo> = emptyList(),
    val records: List<IncomeRecordInfo> = emptyList(),
    val selectedModule: IncomeModuleInfo = IncomeModuleInfo.ALL,
    val selectedDate: Date = currentMoth(),
    val failure: Throwable? = null
) : BaseState {
    companion object {
        /**
         * This is created once, so its selectedDate is the currentMoth() value from when the
         * companion first initialises, not from when idle is later read.
         */
        val idle = State(Change.Idle)
    }

    override fun toString(): String {
        return StringBuilder().append(this.obfuscatedString)
            .append(": (")
            .append(change.present)
            .append(" modules: ")
            .append(modules.size)
            .append(", records: ")
            .append(records.size)
            .append(", selectedModule: ")
            .append(selectedModule)
            .append(", selectedDate: ")
            .append(selectedDate)
            .append(", failure: ")
            .append(failure)
            .append(")")
            .toString()
    }
}
