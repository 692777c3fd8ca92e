/*
 * Sealed set of roxie actions for message screens: fetch a list or an entry for a MessageModule,
 * load the next page, or reset.
 */
package com.gallavio.features.presentation.message

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.data.MessageModule
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    data class GetMessageList(val module: MessageModule) : Action()

    data class GetMessageEntry(val module: MessageModule) : Action()

    object LoadNextPage : Action()

    object Reset : Action()

    /**
     * Only the objects LoadNextPage and Reset use this text; the data classes still generate their
     * own toString, since this override is not final.
     */
    override fun toString(): String {
        return obfuscatedString
    }
}
