/*
 * Models the after-sale screen's state updates as a closed set of changes: idle, loading, a loaded
 * detail with goods and reasons, thumbnails, a chosen reason, a submitted application id, or a
 * failure. A consumer matches on the subtype, while failure() and needReload() read the failure
 * fields from any Change without a cast.
 */
package com.gallavio.features.presentation.aftersale

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.domain.bean.OrderGoodsInfo
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.ThumbnailInfo

sealed class Change : BaseChange {

    override fun toString(): String = obfuscatedString

    object Idle : Change()

    object Loading : Change()

    data class Detail(
        val type: AfterSaleType,
        val afterSaleId: Int,
        val goods: OrderGoodsInfo,
        val reasons: List<ReasonInfo>
    ) : Change()

    data class Thumbnails(val thumbnails: List<ThumbnailInfo>) : Change()

    data class Reason(val reason: ReasonInfo) : Change()

    data class Submitted(val applyId: Int) : Change()

    /**
     * needReload defaults to false, so a failure asks for a reload only when its creator passes
     * true.
     */
    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    fun failure(): Throwable? {
        val change = this as? Failure ?: return null
        return change.failure
    }

    fun needReload(): Boolean {
        val change = this as? Failure ?: return false
        return change.needReload
    }
}
