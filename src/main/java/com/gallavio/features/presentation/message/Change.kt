/*
 * Sealed set of states a message screen can report: idle, reset, loading for a given module,
 * loading of a further page, a failure, a page of messages or a single entry.
 */
package com.gallavio.features.presentation.message

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.data.MessageModule
import com.gallavio.features.domain.bean.MessageEntryInfo
import com.gallavio.features.domain.bean.MessageInfo

sealed class Change : BaseChange {

    override fun toString(): String =
        getObfuscatedString(this)

    /**
     * Only a Failure can ask for a reload, and only when it was built with needReload true; every
     * other state answers false.
     */
    fun needReload(): Boolean =
        if (this is Failure) this.needReload
        else false

    object Idle : Change()

    object Reset : Change()

    data class Loading(
        val module: MessageModule
    ) : Change()

    object NextPageLoading : Change()

    data class Failure(
        val failure: Throwable,
        val needReload: Boolean = false
    ) : Change()

    data class Messages(
        val messages: List<MessageInfo>
    ) : Change() {
        // A full page of 10 items means more may follow
        fun hasMore(): Boolean = messages.size >= 10
    }

    data class MessageEntry(
        val entry: MessageEntryInfo
    ) : Change()

}
