/*
 * Immutable state for a contact-picking list holding recent, group, attention and search sections,
 * plus loading and failure flags. The `items` and `result` getters flatten those sections into
 * display lists, putting a header before each section that has entries. Both lists are rebuilt on
 * every read, so a new `State` copy is all it takes to change what is shown.
 */
package com.gallavio.features.presentation.message.send

import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.present
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.ContactInfo
import com.gallavio.features.domain.bean.HeaderInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val isRecentLoading: Boolean = false,
    val recent: List<ContactInfo> = emptyList(),
    val groupList: List<ContactInfo> = emptyList(),
    val attention: ContactPage = ContactPage.empty(),
    val searchText: String = String.empty(),
    val searchResult: ContactPage = ContactPage.empty(),
    val failure: Throwable? = null
) : BaseState {

    companion object {

        val idle = State(change = Change.Idle)

        val recent = HeaderInfo(R.string.text_recent_chat_contact)

        val chatGroup = HeaderInfo(R.string.text_chat_group_of_yours)

        val attention = HeaderInfo(R.string.text_attention_of_yours)
    }


    val items: List<BaseItem>
        get() {
            // While recents load, every section is hidden, even groups or attention that are
            // already filled.
            if (isRecentLoading) {
                return emptyList()
            }
            val list = ArrayList<BaseItem>()
            // Sections with no entries get no header either: no recents, 2 groups and 3 attention
            // entries give 1+2+1+3 = 7 items.
            if (recent.isNotEmpty()) {
                // `Companion.` is needed because the `recent` property shadows the header of the
                // same name.
                list.add(Companion.recent)
                list.addAll(recent)
            }
            if (groupList.isNotEmpty()) {
                list.add(chatGroup)
                list.addAll(groupList)
            }
            if (attention.list.isNotEmpty()) {
                list.add(Companion.attention)
                list.addAll(attention.list)
            }
            return list
        }

    val result: List<BaseItem>
        get() {
            val list = ArrayList<BaseItem>()
            // Search hits are listed under the attention header.
            if (searchResult.list.isNotEmpty()) {
                list.add(Companion.attention)
                list.addAll(searchResult.list)
            }
            return list
        }

    /**
     * The lists are logged as counts, while the pages use their own `toString`.
     */
    override fun toString(): String =
        "${change.present}(recent: ${recent.size}, " +
                "groupList: ${groupList.size}, " +
                "attention: $attention, " +
                "searchText: $searchText, " +
                "searchResult: $searchResult, " +
                "failure: $failure)"
}
