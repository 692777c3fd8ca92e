/*
 * Completes a WeChat bind by calling the activity's bindAccount on the UI thread with an empty
 * first argument, the event's code and the WeChat platform.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.events.Event
import com.gallavio.core.extension.empty
import com.gallavio.features.data.LoginPlatform

import io.reactivex.functions.Consumer

/**
 * 微信绑定完成
 */
internal class WxBindCompleteObserver<T>(private val activity: MainActivity) : Consumer<T> {

    override fun accept(value: T) {
        val event = value as Event.WXBindComplete

        activity.runOnUiThread { activity.bindAccount(String.empty(), event.code, LoginPlatform.WEIXIN) }
    }
}
