/*
 * Sealed set of state changes for the account income screens: loading markers, failures, loaded
 * modules or records, and the chosen module or date, each emitted as one BaseChange.
 */
package com.gallavio.features.presentation.account

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.IncomeModuleInfo
import com.gallavio.features.domain.bean.IncomeRecordInfo
import java.util.Date

sealed class Change : BaseChange {
    object Idle : Change()

    object ModulesLoading : Change()

    object RecordsLoading : Change()

    data class Failure(
        val failure: Throwable,
        val needReload: Boolean = false
    ) : Change()

    data class IncomeModules(val modules: List<IncomeModuleInfo>) : Change()

    data class IncomeRecords(val records: List<IncomeRecordInfo>) : Change()

    data class SelectedModule(val module: IncomeModuleInfo) : Change()

    data class SelectedDate(val date: Date) : Change()

    /**
     * True only for a Failure built with needReload set; every other change, including a Failure
     * that keeps the default false, returns false.
     */
    fun needReload(): Boolean {
        return this is Failure && this.needReload
    }

    override fun toString(): String {
        return obfuscatedString
    }
}
