/*
 * Models the ranking screen's state changes: start, the user's own ranking, a page of items,
 * failure, loading and idle. Any change can be asked needReload, which returns true only for a
 * Failure created with that flag set.
 */
package com.gallavio.features.presentation.ranking

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.RankingInfo

sealed class Change : BaseChange {

    data class Started(
        val type: RankingType,
        val fishpondId: Int,
    ) : Change()

    data class UserRanking(
        val ranking: RankingInfo
    ) : Change()

    data class Items(
        val items: List<RankingInfo>,
    ) : Change() {
        // A full page holds 10 items; fewer means the end was reached
        fun hasMore(): Boolean {
            // For example, 10 items returns true and 7 returns false.
            return items.size >= 10
        }
    }

    /**
     * needReload defaults to false, so a plain failure does not ask for a reload.
     */
    data class Failure(
        val failure: Throwable,
        val needReload: Boolean = false,
    ) : Change()

    object Loading : Change()

    object Idle : Change()

    override fun toString(): String {
        return obfuscatedString
    }

    fun needReload(): Boolean {
        return if (this is Failure) this.needReload else false
    }

}
