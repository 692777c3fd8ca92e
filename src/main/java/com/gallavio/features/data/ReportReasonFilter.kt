/*
 * Keeps only report reasons whose enable flag is set, copying them into a new list in their
 * original order; the input list is left untouched.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ReasonInfo

/**
 * RemoteRepository.Network.getReportReasonList
 *
 * @param it 举报原因列表
 * @return 过滤后原因列表
 */
internal object ReportReasonFilter : (List<ReasonInfo>) -> List<ReasonInfo> {

    override fun invoke(reasons: List<ReasonInfo>): List<ReasonInfo> {
        return ArrayList<ReasonInfo>().also { list ->
            reasons.forEach { data ->
                if (data.enable) list.add(data)
            }
        }
    }

}
