/*
 * Reduces a ranking rule list to its first entry; an empty list yields RankingRuleInfo.empty()
 * instead of an index error.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.RankingRuleInfo

/**
 * RemoteRepository.Network.getRankingRule
 *
 * @param it 排行规则列表
 * @return 转换后数据
 */
internal object RankingRuleMapper : (List<RankingRuleInfo>) -> RankingRuleInfo {

    override fun invoke(rules: List<RankingRuleInfo>): RankingRuleInfo {
        return if (rules.isEmpty())
            RankingRuleInfo.empty()
        else
            rules[0]
    }

}
