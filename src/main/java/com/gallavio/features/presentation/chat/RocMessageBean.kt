/*
 * Base for custom chat messages whose payload is JSON in the IM message's custom element. The
 * payload is parsed once into CustomMessageInfo, and navigation and list summary text are
 * delegated to it. When there is no info, the parent's display string is used.
 */
package com.gallavio.features.presentation.chat

import androidx.fragment.app.Fragment

import com.gallavio.core.navigation.Navigator
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomMessageBean

abstract class RocMessageBean : CustomMessageBean() {
    /**
     * Lazy caches the first result, including null, so a payload that fails to parse is not
     * retried.
     */
    open val messageInfo: CustomMessageInfo? by lazy {
        val data = v2TIMMessage.customElem.data
        if (data != null && data.isNotEmpty()) {
            // Kotlin's String(ByteArray) decodes as UTF-8. Any Gson failure becomes null rather
            // than throwing.
            runCatching { Json.gson.fromJson(String(data), CustomMessageInfo::class.java) }.getOrNull()
        } else {
            null
        }
    }

    fun navigation(
        navigator: Navigator,
        fragment: Fragment,
    ) {
        messageInfo?.navigation(navigator, fragment)
    }

    override fun onGetDisplayString(): String {
        return messageInfo?.summery(TUILogin.getAppContext()) ?: super.onGetDisplayString()
    }
}
