/*
 * Defines the state changes the simple answer-publishing screen's reducer applies. Object cases
 * mark the idle, loading and publishing phases, and the data classes carry a question, thumbnails
 * or a published or submitted answer. Failure carries the error and a reload flag.
 */
package com.gallavio.features.presentation.answer.simple

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ThumbnailInfo

sealed class Change : BaseChange {

    object Idle : Change()
    object Loading : Change()
    object Publishing : Change()

    data class Question(val question: ProductionInfo) : Change()
    data class Thumbnails(val thumbnails: List<ThumbnailInfo>) : Change()

    data class Published(val answer: AnswerInfo) : Change()
    data class Submitted(val answer: AnswerInfo) : Change()
    /**
     * needReload defaults to false, so only callers that pass true mark an error as needing a
     * reload.
     */
    data class Failure(
        val failure: Throwable,
        val needReload: Boolean = false,
    ) : Change()

    override fun toString(): String = obfuscatedString

    /**
     * These helpers let callers read failure details from any Change without casting. Every
     * non-Failure case yields null here and false below.
     */
    fun failure(): Throwable? = if (this is Failure) this.failure else null
    fun needReload(): Boolean = if (this is Failure) this.needReload else false
}
