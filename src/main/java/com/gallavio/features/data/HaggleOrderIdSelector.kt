/*
 * Reduces a submit-order result to its orderId, as a single function object with no state of its
 * own.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.SubmitOrderResultInfo

object HaggleOrderIdSelector : (SubmitOrderResultInfo) -> Int {

    override fun invoke(result: SubmitOrderResultInfo): Int {
        return result.orderId
    }
}
