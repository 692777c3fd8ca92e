/*
 * Roxie actions for loading income modules and records, and for choosing a module or a date.
 */
package com.gallavio.features.presentation.account

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.IncomeModuleInfo
import com.ww.roxie.BaseAction
import java.util.Date

sealed class Action : BaseAction {

    object GetIncomeModules : Action()

    object GetIncomeRecords : Action()

    data class SelectModule(val module: IncomeModuleInfo) : Action()

    data class SelectDate(val date: Date) : Action()

    /**
     * Object actions print this value; the data-class actions keep their generated toString
     * because this override is not final.
     */
    override fun toString(): String {
        return obfuscatedString
    }
}
