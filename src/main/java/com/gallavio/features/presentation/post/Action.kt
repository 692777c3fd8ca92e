/*
 * Lists the inputs the post screen can send as one sealed set of Roxie BaseAction cases: starting
 * with a post type and params, paging, removing or updating an item, and several fetches. Data
 * classes carry their payload and objects carry none.
 */
package com.gallavio.features.presentation.post

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.features.data.PostType
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.PostParams
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    /**
     * Objects such as GetAdvList inherit this string, but data classes without their own override,
     * like RefreshPage, still get the generated toString because this override is not final.
     */
    override fun toString() = getObfuscatedString()

    data class Start(val type: PostType, val params: PostParams) : Action() {
        override fun toString() =
            "${getObfuscatedString()}: type=${type.name}, params: $params"
    }

    data class RemoveItem(val item: ItemInfo): Action() {
        override fun toString() = "${getObfuscatedString()}: ${item.id()}"
    }

    data class UpdateItem(val item: ItemInfo) : Action() {
        override fun toString() = "${getObfuscatedString()}: ${item.id()}"
    }

    data class RefreshPage(val intervalTime: Long = 0L) : Action()

    data class NextPage(val intervalTime: Long = 0L) : Action()

    data class GetFishpondList(val type: PostType, val userId: Int) : Action()

    object GetHighQualityAnswers : Action()

    object GetRecommendHead : Action()

    object GetRaceAnswer : Action()

    object GetAdvList : Action()

    data class GetCraftsCount(val userId: Int) : Action()

    object GetUserCollectCounts : Action()
}
