/*
 * Keeps only after-sale reasons with enable set, in their original order, in a new list; an input
 * with every reason disabled yields an empty list.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.ReasonInfo

/**
 * 筛选启用的售后原因。
 */
object GetAfterSaleReasonListLambda : (List<ReasonInfo>) -> List<ReasonInfo> {
    /**
     * 执行
     */
    override fun invoke(reasons: List<ReasonInfo>): List<ReasonInfo> {
        val reasonList = mutableListOf<ReasonInfo>()
        for (reasonInfo in reasons) {
            if (reasonInfo.enable) {
                reasonList.add(reasonInfo)
            }
        }
        return reasonList
    }
}
