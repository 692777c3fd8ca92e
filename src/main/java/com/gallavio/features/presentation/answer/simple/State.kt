/*
 * Immutable screen state that pairs a change status with a question and its thumbnails, and turns
 * the thumbnails into the list that the adapter renders.
 */
package com.gallavio.features.presentation.answer.simple

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.AppendInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change = Change.Idle,
    val question: ProductionInfo = ProductionInfo.empty(),
    val thumbnails: List<ThumbnailInfo> = emptyList()
) : BaseState {

    override fun toString(): String {
        return "$obfuscatedString: (change: ${change.present}, question: ${question.title}, thumbnails: ${thumbnails.size} )"
    }

    /**
     * Thumbnails always come first, and AppendInfo is added last only while there are fewer than
     * five, so 3 thumbnails give 4 items and 5 thumbnails give exactly 5.
     */
    fun items(): List<BaseItem> {
        return mutableListOf<BaseItem>().let {
            if (thumbnails.size >= 5) {
                it.addAll(thumbnails)
            } else {
                it.addAll(thumbnails)
                it.add(AppendInfo)
            }
            it
        }
    }

}
