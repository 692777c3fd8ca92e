/*
 * Holds what the reducer produces: the latest Change plus the current record list and last
 * failure. It starts idle with no items, and toString reports the item count rather than the
 * items.
 */
package com.gallavio.features.presentation.tools.history

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.ToolsRecordInfo
import com.ww.roxie.BaseState

data class State(val change: Change,
                 val items: List<ToolsRecordInfo> = emptyList(),
                 val failure: Throwable? = null) : BaseState {

    override fun toString() =
            "$obfuscatedString: (${change.present} items: ${items.size}, failure: $failure)"

    companion object {
        val idle = State(Change.Idle)
    }
}
