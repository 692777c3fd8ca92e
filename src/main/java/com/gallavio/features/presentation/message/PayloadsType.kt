/*
 * One payload kind: each message module's unread count, in a map.
 */
package com.gallavio.features.presentation.message

import com.gallavio.features.data.MessageModule

sealed class PayloadsType {

    data class UnreadCountChanged(val unreadCounts: Map<MessageModule, Int>) : PayloadsType()
}
