/*
 * Lists the state changes the gallery can report: a start that carries its two filter flags,
 * loading, a loaded media list, a failure with its cause, and idle.
 */
package com.gallavio.features.presentation.gallery

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.FileInfo

sealed class Change : BaseChange {
    override fun toString(): String = this.obfuscatedString

    data class Start(val onlyImage: Boolean, val onlyStatic: Boolean) : Change()
    object Loading : Change()
    data class Medias(val items: List<FileInfo>) : Change()
    data class Failure(val failure: Throwable) : Change()
    object Idle : Change()
}
