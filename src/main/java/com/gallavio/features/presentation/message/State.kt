/*
 * Immutable snapshot of the message screen, implementing BaseState: the module shown, the entries
 * and messages loaded so far, paging position and any failure.
 */
package com.gallavio.features.presentation.message

import com.gallavio.core.extension.present
import com.gallavio.features.data.MessageModule
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.MessageEntryInfo
import com.gallavio.features.domain.bean.MessageInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val module: MessageModule = MessageModule.Private,
    val entries: List<MessageEntryInfo> = emptyList(),
    val messages: List<MessageInfo> = emptyList(),
    val hasMore: Boolean = false,
    val page: Int = 0,
    val failure: Throwable? = null
) : BaseState {
    companion object {
        /**
         * Starting state: Idle change, Private module, empty lists, page 0, no more pages and no
         * failure.
         */
        val idle = State(Change.Idle)
    }

    /**
     * Entries always come before messages in the combined display list.
     */
    val items: List<ItemInfo>
        get() = entries + messages

    override fun toString(): String {
        // Prints list sizes rather than list contents.
        return "${change.present}(module: $module, entries: ${entries.size}, items: ${messages.size}, page: $page, hasMore: $hasMore, failure: $failure)"
    }
}
