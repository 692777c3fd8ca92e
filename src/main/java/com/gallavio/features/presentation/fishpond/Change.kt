/*
 * Lists the results the fishpond presentation layer can receive. Each subtype carries one piece of
 * loaded data (detail, interested fishponds, modules or celebrity rankings) or marks a state:
 * loading a given fishpond id, idle, or failed.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.CelebrityRankingInfo
import com.gallavio.features.domain.bean.FishpondDetailInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.FishpondModuleInfo

sealed class Change : BaseChange {

    override fun toString(): String = obfuscatedString

    /**
     * Wraps any Throwable, so errors travel as ordinary changes instead of being thrown.
     */
    data class Failure(val failure: Throwable) : Change()

    data class Loading(val fishpondId: Int) : Change()

    object Idle : Change()

    data class Detail(val detail: FishpondDetailInfo) : Change()

    data class InterestedFishponds(val interested: List<FishpondInfo>) : Change()

    data class Modules(val modules: List<FishpondModuleInfo>) : Change()

    data class Celebrities(val celebrities: List<CelebrityRankingInfo>) : Change()
}
