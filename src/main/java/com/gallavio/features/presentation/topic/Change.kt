/*
 * Lists the state changes a topic detail load can produce: loading, idle, a loaded detail, or a
 * failure with its Throwable.
 */
package com.gallavio.features.presentation.topic

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.TopicDetailInfo

sealed class Change : BaseChange {
    object Loading : Change()
    object Idle : Change()
    data class Detail(val detail: TopicDetailInfo) : Change()
    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    override fun toString(): String = getObfuscatedString()
    /**
     * True only for a Failure built with needReload = true; every other change returns false.
     */
    fun needReload(): Boolean = this is Failure && needReload
}
