/*
 * Answer-screen state: the latest change and the question, which default to Idle and an empty
 * ProductionInfo.
 */
package com.gallavio.features.presentation.answer

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.ProductionInfo
import com.ww.roxie.BaseState

data class State(
	val change: Change = Change.Idle,
	val question: ProductionInfo = ProductionInfo.empty()
) : BaseState {

	/**
	 * Prints only the change and the question title.
	 */
	override fun toString(): String =
		"${obfuscatedString}: (" +
				"change: ${change.present}, " +
				"question: ${question.title}, "
}
