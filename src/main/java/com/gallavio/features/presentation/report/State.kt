/*
 * Immutable report-screen state that holds the last Change and the chosen thumbnails, with items()
 * turning them into adapter rows.
 */
package com.gallavio.features.presentation.report

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.AppendInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change = Change.Idle,
    val thumbnails: List<ThumbnailInfo> = emptyList()
) : BaseState {

    override fun toString(): String {
        // Only each thumbnail's path is printed, not the whole object.
        return "${this.obfuscatedString}: " + "(change: ${change.present}, " + "thumbnails: ${thumbnails.map { it.path }}"
    }

    // The append placeholder is shown until three thumbnails have been added
    fun items(): List<BaseItem> {
        val appendList = mutableListOf<BaseItem>()
        // Two thumbnails give three items with AppendInfo last; three thumbnails give three items
        // with no AppendInfo.
        if (thumbnails.isNotEmpty() && thumbnails.size >= 3) {
            appendList.addAll(thumbnails)
        } else {
            appendList.addAll(thumbnails)
            appendList.add(AppendInfo)
        }
        return appendList
    }
}
