/*
 * Immutable screen state that pairs a Change with topic details, which default to
 * TopicDetailInfo.empty(), and an optional failure.
 */
package com.gallavio.features.presentation.topic

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.TopicDetailInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val detail: TopicDetailInfo = TopicDetailInfo.empty(),
    val failure: Throwable? = null
) : BaseState {

    /**
     * The text lists the change, the topic name, the browse count and the failure.
     */
    override fun toString(): String {
        return "${this.obfuscatedString}: (${change.present} " +
                "topic: ${detail.name}" +
                ", visitCount: ${detail.browseCount}, " +
                "failure: $failure)"
    }

    companion object {
        /**
         * Starting state, with Change.Idle and default fields.
         */
        val idle = State(Change.Idle)
    }
}
