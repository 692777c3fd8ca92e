/*
 * Immutable ranking screen state: the latest Change plus type, fishpond id, loaded entries, a
 * separate ranking entry, page and error; idle is the starting value.
 */
package com.gallavio.features.presentation.ranking

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.RankingInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val type: RankingType = RankingType.None,
    val fishpondId: Int = -1,
    val items: List<RankingInfo> = emptyList(),
    val ranking: RankingInfo = RankingInfo.empty(),
    val page: Int = 0,
    val failure: Throwable? = null
) : BaseState {
    companion object {
        val idle: State = State(change = Change.Idle)
    }

    /**
     * Computed once per instance; indexOfFirst gives -1 when ranking's author is absent from
     * items, so only indices 0 to 2 count: index 2 is true, index 3 false.
     */
    val isTop3: Boolean by lazy {
        items.indexOfFirst { it.author.id == ranking.author.id } in 0..2
    }

    override fun toString(): String {
        return "${this.obfuscatedString}: (${change.present} items: ${items.size}, ranking: ${ranking.ranking}, page: $page,failure: $failure)"
    }
}
