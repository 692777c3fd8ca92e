/*
 * Immutable state for the fishpond page on roxie's BaseState: the latest Change plus the data
 * loaded for one fishpond and any failure. Modules are regrouped for paged display, so ten modules
 * become pages of 4, 4 and 2.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.CelebrityRankingInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.FishpondModuleInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val fishpondId: Int = -1,
    val detail: FishpondDetailInfo = FishpondDetailInfo.empty(),
    val interested: List<FishpondInfo> = emptyList(),
    val modules: List<FishpondModuleInfo> = emptyList(),
    val celebrities: List<CelebrityRankingInfo> = emptyList(),
    val failure: Throwable? = null
) : BaseState {

    // Groups the modules into pages of four
    fun toModulePages(): List<ModulePageInfo> =
        modules.chunked(4).map { ModulePageInfo(it) }

    /**
     * Logs only names from the beans, keeping the summary short.
     */
    override fun toString(): String =
        "${this.obfuscatedString}: (${change.present} fishpond: ${detail.name}, celebrities: ${celebrities.map { it.author.name }}, " +
                "modules: ${modules.map { it.name }}, failure: $failure)"

    companion object {
        /**
         * Starting point: Change.Idle with every other field at its default, so fishpondId is -1
         * and all lists are empty.
         */
        val idle = State(change = Change.Idle)
    }
}
