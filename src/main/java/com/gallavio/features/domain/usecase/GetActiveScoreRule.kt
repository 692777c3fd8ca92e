/*
 * Use case that combines two repository reads, the active-score part of the ranking rule and the
 * active-score rule, into one ActiveScoreRankingRuleInfo.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ActiveScoreRankingRuleInfo

import javax.inject.Inject

class GetActiveScoreRule @Inject constructor(private val repository: RemoteRepository) :
    UseCase<ActiveScoreRankingRuleInfo, None>() {

    override fun run(params: None): ActiveScoreRankingRuleInfo {
        // Kotlin evaluates arguments left to right, so getRankingRule runs first; if it throws,
        // getActiveScoreRule is never called.
        return ActiveScoreRankingRuleInfo(repository.getRankingRule().forActiveScore,
            repository.getActiveScoreRule())
    }

}
