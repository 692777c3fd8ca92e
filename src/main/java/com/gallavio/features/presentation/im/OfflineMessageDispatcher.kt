package com.gallavio.features.presentation.im

import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * The chat an IM offline push notification belongs to, as the push carries it in its "ext" extra.
 */
class OfflineMessageBean {
    var chatType: Int = CHAT_TYPE_PRIVATE
    var sender: String = ""
    var nickname: String = ""
    var faceUrl: String = ""

    val isGroup: Boolean
        get() = chatType == CHAT_TYPE_GROUP

    companion object {
        const val CHAT_TYPE_PRIVATE = 1
        const val CHAT_TYPE_GROUP = 2
    }
}

/**
 * Reads the chat out of the intent that a tap on an IM offline push notification starts.
 */
object OfflineMessageDispatcher {
    private const val TAG = "OfflineMessageDispatcher"
    private const val EXTRA_EXT = "ext"

    /**
     * Returns null when the intent carries no push payload, or one without a sender.
     */
    fun parseOfflineMessage(context: Context, intent: Intent?): OfflineMessageBean? {
        val ext = intent?.extras?.getString(EXTRA_EXT)
        if (ext.isNullOrBlank()) {
            return null
        }
        return try {
            Gson().fromJson(ext, OfflineMessageBean::class.java)?.takeIf { it.sender.isNotBlank() }
        } catch (e: JsonSyntaxException) {
            Log.w(TAG, "unreadable offline push in ${context.packageName}: $ext", e)
            null
        }
    }
}
