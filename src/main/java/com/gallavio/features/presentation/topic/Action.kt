/*
 * Defines the single action the roxie-based flow accepts: fetching a topic's detail by id.
 */
package com.gallavio.features.presentation.topic

import com.gallavio.core.extension.getObfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {
    data class GetDetail(val topicId: Int) : Action()
    override fun toString(): String = getObfuscatedString()
}
