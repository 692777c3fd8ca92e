package com.gallavio.features.utils

import android.content.Context
import android.util.Log
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.features.domain.bean.UnreadInfo
import com.gallavio.features.domain.usecase.GetAllUnreadInfo

/**
 * The unread counts behind the red dots: messages (from the server) and private conversations
 * (from the IM SDK). Each change is announced on the bus.
 */
object UnreadCount {

    @Volatile
    var messageCount = 0
        private set

    @Volatile
    var conversationCount = 0
        private set

    @Volatile
    var moduleCounts: List<UnreadInfo> = emptyList()
        private set

    val total get() = messageCount + conversationCount

    /**
     * Fetches the message counts of the signed-in user.
     */
    fun init(context: Context, getAllUnreadInfo: GetAllUnreadInfo) {
        getAllUnreadInfo().subscribe({ info ->
            messageCount = info.unreadMsgCount
            moduleCounts = info.moduleUnreadMsgCount
            RxBus.send(Event.ModuleUnreadCount(moduleCounts))
            RxBus.send(Event.UnreadMessageCount)
        }, {
            Log.w("RocWorld", "${context.packageName}: unread counts not loaded: ${it.message}")
        })
    }

    fun updateConversationCount(count: Int) {
        conversationCount = count
        RxBus.send(Event.UnreadConversationCount)
    }

    /**
     * Drops all counts (the user signed out).
     */
    fun clear() {
        messageCount = 0
        conversationCount = 0
        moduleCounts = emptyList()
        RxBus.send(Event.ModuleUnreadCount(moduleCounts))
        RxBus.send(Event.UnreadMessageCount)
        RxBus.send(Event.UnreadConversationCount)
    }
}
