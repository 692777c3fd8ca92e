/*
 * Outcomes the report screen can show: idle, loading, a failure, a new thumbnail list, or a
 * completed submission.
 */
package com.gallavio.features.presentation.report

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.ThumbnailInfo

sealed class Change : BaseChange {
    object Idle : Change()
    object Loading : Change()
    data class Failure(val failure: Throwable) : Change()
    data class Thumbnails(val thumbnails: List<ThumbnailInfo>) : Change()
    object Submitted : Change()

    /**
     * Reads the error without a type check; every case except Failure gives null.
     */
    fun failure(): Throwable? {
        return if (this is Failure) failure else null
    }

    override fun toString(): String = this.obfuscatedString
}
