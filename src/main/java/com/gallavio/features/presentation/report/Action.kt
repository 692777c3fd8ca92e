/*
 * Inputs to the report screen: Start begins it, thumbnails are appended or deleted one at a time,
 * and Report carries the chosen reason, user and source ids, message sequence and the text fields
 * for submission.
 */
package com.gallavio.features.presentation.report

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    object Start : Action()
    data class AppendThumbnails(val thumbnails: List<ThumbnailInfo>) : Action()
    data class DeleteThumbnail(val thumbnail: ThumbnailInfo) : Action()
    data class Report(
        val reason: ReasonInfo,
        val userId: Int,
        val sourceId: Int,
        val msgSeq: String,
        val title: String,
        val content: String,
        val description: String
    ) : Action()

    override fun toString(): String = this.obfuscatedString
}
