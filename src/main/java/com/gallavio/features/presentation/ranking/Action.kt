/*
 * Sealed set of ranking screen actions: start a ranking of a given type for a fishpond id, load
 * the next page, and query one user's rank.
 */
package com.gallavio.features.presentation.ranking

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

/**
 * Action for loading data.
 */
sealed class Action : BaseAction {
    /**
     * 开始action
     */
    data class Start(val type: RankingType,val fishpondId: Int) : Action() {

        override fun toString(): String = obfuscatedString
    }

    /**
     * 加载下一页 action
     */
    object LoadNextPage : Action() {

        override fun toString(): String = obfuscatedString
    }

    /**
     * 查询我的排名
     * @param userId 登录用户ID
     */
    data class GetUserRanking(val type: RankingType, val userId: Int) : Action() {
        override fun toString(): String = obfuscatedString
    }

}
