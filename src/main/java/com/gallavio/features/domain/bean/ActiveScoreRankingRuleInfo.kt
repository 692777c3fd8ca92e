/*
 * Pairs a ranking description with its list of activity scoring rules.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty

data class ActiveScoreRankingRuleInfo(
        val description:String = String.empty(),
        val rules: List<ActiveScoreRuleInfo> = emptyList()
) : PoJoClass
