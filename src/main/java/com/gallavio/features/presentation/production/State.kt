/*
 * Immutable screen state that holds the latest change, the loaded production (empty by default)
 * and an optional failure; idle carries neither production data nor a failure.
 */
package com.gallavio.features.presentation.production

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.ProductionInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val production: ProductionInfo = ProductionInfo.empty(),
    val failure: Throwable? = null
) : BaseState {
    companion object {
        val idle = State(Change.Idle)
    }

    /**
     * Prints only the production id rather than the whole ProductionInfo.
     */
    override fun toString(): String {
        return "$obfuscatedString: (${change.present} production: ${production.id}, failure: $failure)"
    }
}
