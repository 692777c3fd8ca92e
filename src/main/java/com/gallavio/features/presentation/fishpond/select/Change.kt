/*
 * Outcomes fed into the fishpond selection state. A failure can be flagged for reload, a selection
 * carries the chosen fishpond id, and a successful fetch carries the pick data for the list.
 */
package com.gallavio.features.presentation.fishpond.select

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.FishpondPickInfo

sealed class Change : BaseChange {
    object Idle : Change()
    object Loading : Change()
    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()
    data class Selected(val fishpondId: Int) : Change()
    data class FishpondPickList(val pick: FishpondPickInfo) : Change()
    override fun toString(): String = this.obfuscatedString
}
