/*
 * Defines the closed set of inputs the feedback flow accepts through roxie's BaseAction: starting,
 * appending or deleting thumbnails, and sending a feedback entry.
 */
package com.gallavio.features.presentation.feedback

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.FeedbackInfo
import com.gallavio.features.domain.bean.ThumbnailInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
	override fun toString() = this.obfuscatedString

	object Start : Action()
	/**
	 * Carries a whole list, so several thumbnails can be appended in one action.
	 */
	data class AppendThumbnails(val thumbnails: List<ThumbnailInfo>) : Action()
	data class DeleteThumbnail(val thumbnail: ThumbnailInfo) : Action()
	data class Feedback(val info: FeedbackInfo) : Action()
}
