/*
 * Declares checking for the Weibo app and sharing a Weibo SDK message.
 */
package com.gallavio.core.utils

import com.sina.weibo.sdk.api.WeiboMultiMessage

interface IWBClient {
    fun isWBInstalled(): Boolean
    fun shareWBMessage(message: WeiboMultiMessage)
}
