/*
 * Passes the ids of all received adverts, in order, to AdvUtils.recordExposure, then wraps the
 * same list in an AdvListInfo; an empty list still makes that call.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.AdvListInfo
import com.gallavio.features.utils.AdvUtils

/**
 * RemoteRepository.Network.getRecommendAdvList
 */
internal object RecommendAdvListMapper : (List<AdvInfo>) -> AdvListInfo {

    override fun invoke(advs: List<AdvInfo>): AdvListInfo {
        AdvUtils.recordExposure(advs.map { adv -> adv.id })
        return AdvListInfo(advs)
    }

}
