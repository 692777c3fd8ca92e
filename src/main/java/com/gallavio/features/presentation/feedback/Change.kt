/*
 * Lists the state updates the feedback flow can emit, from idle and loading through loaded types
 * and thumbnails to completion or failure. The two helper methods let callers read failure details
 * from any Change without casting.
 */
package com.gallavio.features.presentation.feedback

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.FeedbackTypeInfo
import com.gallavio.features.domain.bean.ThumbnailInfo

sealed class Change : BaseChange {
	override fun toString() = this.obfuscatedString

	fun failure(): Throwable? = (this as? Failure)?.failure
	/**
	 * Gives false for every non-Failure change, and for a Failure built without needReload,
	 * because that parameter defaults to false.
	 */
	fun needReload(): Boolean = (this as? Failure)?.needReload ?: false

	object Idle : Change()
	object Loading : Change()
	data class Types(val types: List<FeedbackTypeInfo>) : Change()
	data class Thumbnails(val thumbnails: List<ThumbnailInfo>) : Change()
	object FeedbackComplete : Change()
	data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()
}
