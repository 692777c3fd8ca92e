/*
 * Wraps a medal list unchanged in a MedalDetailInfo, and an empty list is wrapped the same way.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.MedalDetailInfo
import com.gallavio.features.domain.bean.MedalInfo

internal object MedalDetailSummary : (List<MedalInfo>) -> MedalDetailInfo {
    override operator fun invoke(medals: List<MedalInfo>): MedalDetailInfo = MedalDetailInfo(medals)
}
