/*
 * Holds the feedback screen's state: the last Change applied, the loaded feedback types and the
 * chosen thumbnails. items() builds the adapter list from the thumbnails, and toString gives a
 * short log form.
 */
package com.gallavio.features.presentation.feedback

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.extension.getPresent
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.AppendInfo
import com.gallavio.features.domain.bean.FeedbackTypeInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change = Change.Idle,
    val types: List<FeedbackTypeInfo> = listOf(),
    val thumbnails: List<ThumbnailInfo> = listOf()
) : BaseState {

    /**
     * Logs only the thumbnail count and leaves out the types.
     */
    override fun toString(): String {
        return "${getObfuscatedString()}: " +
                "(change: ${change.getPresent()}, " +
                "thumbnails: ${thumbnails.size})"
    }

    fun items(): List<BaseItem> {
        val list = mutableListOf<BaseItem>()
        // With five or more thumbnails only they are listed. Otherwise AppendInfo follows them, so
        // three thumbnails give four items.
        if (thumbnails.isNotEmpty() && thumbnails.size >= 5) {
            list += thumbnails
        } else {
            list += thumbnails
            list += AppendInfo
        }
        return list
    }
}
