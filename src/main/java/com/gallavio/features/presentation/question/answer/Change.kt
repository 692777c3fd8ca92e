/*
 * A sealed set of BaseChange values that carry question or answer data, mark loading and idle, or
 * report a failure that may ask for a reload.
 */
package com.gallavio.features.presentation.question.answer

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.AnswerInfo
import com.gallavio.features.domain.bean.ProductionInfo

sealed class Change : BaseChange {

    data class Question(val question: ProductionInfo) : Change()

    data class UpdatedQuestion(val question: ProductionInfo) : Change()

    data class SetQuestion(val question: ProductionInfo) : Change()

    data class Answer(val answer: AnswerInfo) : Change()

    data class Updated(val answer: AnswerInfo) : Change()

    /**
     * needReload defaults to false, so a Failure built from only a throwable does not request a
     * reload.
     */
    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    object Loading : Change()

    object Idle : Change()

    override fun toString(): String = obfuscatedString

    /**
     * This is true only for a Failure whose flag is set, and every other change returns false.
     */
    fun needReload(): Boolean = this is Failure && needReload
}
