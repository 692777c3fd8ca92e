/*
 * Defines the closed set of intents an after-sale screen sends through Roxie: start, pick a
 * reason, add or remove thumbnails, and submit.
 */
package com.gallavio.features.presentation.aftersale

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.data.AfterSaleType
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.ww.roxie.BaseAction

sealed class Action: BaseAction {

    override fun toString(): String = obfuscatedString

    /**
     * Carries the order, detail and vendor ids, the after-sale type and an existing after-sale id
     * for the screen to load.
     */
    data class Start(val orderId: Int, val detailId: Int, val vendorId: Int, val type: AfterSaleType, val afterSaleId: Int): Action()

    data class SelectReason(val reason: ReasonInfo): Action()

    data class AppendThumbnails(val thumbnails: List<ThumbnailInfo>): Action()

    data class DeleteThumbnail(val thumbnail: ThumbnailInfo): Action()

    data class Submit(val applyCount: Int, val description: String): Action()

}
