/*
 * Sealed set of BaseAction inputs for the contact screen: start, fetch the chat group list, set
 * recent contacts, search by text and load the next page.
 */
package com.gallavio.features.presentation.message.send

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.features.domain.bean.ContactInfo
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    object Start : Action()
    object GetChatGroupList : Action()
    data class SetRecentContactList(val recent: List<ContactInfo>)  : Action()

    data class Search(val text: String) : Action()
    object LoadNextPage : Action()

    override fun toString() = obfuscatedString
}
