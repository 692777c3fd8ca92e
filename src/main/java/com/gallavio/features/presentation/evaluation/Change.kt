/*
 * Models the evaluation screen's state changes: idle, loading, a loaded evaluation, or a failure.
 */
package com.gallavio.features.presentation.evaluation

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.EvaluationInfo

sealed class Change : BaseChange {

    data class Evaluation(val evaluation: EvaluationInfo) : Change()

    /**
     * needReload defaults to false, so a failure asks for a reload only when built with true.
     */
    data class Failure(val failure: Throwable, val needReload: Boolean = false) : Change()

    object Idle : Change()

    object Loading : Change()

    /**
     * False for every case except a Failure created with needReload = true.
     */
    fun needReload(): Boolean = if (this is Failure) this.needReload else false

    override fun toString(): String = obfuscatedString
}
