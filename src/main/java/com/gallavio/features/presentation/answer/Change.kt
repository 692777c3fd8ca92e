/*
 * State updates the answer screen can receive: idle, loading, publishing, a loaded question, a
 * published or submitted answer, or a failure.
 */
package com.gallavio.features.presentation.answer

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.ProductionInfo

sealed class Change : BaseChange {

    override fun toString(): String = obfuscatedString

    object Idle : Change()

    object Loading : Change()

    object Publishing : Change()

    /**
     * needReload is false unless whoever creates the Failure passes true.
     */
    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    data class Question(val question: ProductionInfo) : Change()

    data class Published(val answer: AnswerInfo) : Change()

    data class Submitted(val answer: AnswerInfo) : Change()

    /**
     * Lets callers read failure details from any Change without a type check; anything other than
     * Failure gives null here and false below.
     */
    fun failure(): Throwable? = if (this is Failure) failure else null

    fun needReload(): Boolean = if (this is Failure) needReload else false
}
