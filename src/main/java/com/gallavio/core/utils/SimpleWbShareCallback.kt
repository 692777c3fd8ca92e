/*
 * Implements every WbShareCallback method as a no-op, letting subclasses override only the share
 * outcomes they need.
 */
package com.gallavio.core.utils

import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback

open class SimpleWbShareCallback : WbShareCallback {

    override fun onError(error: UiError) {
    }

    override fun onComplete() {
    }

    override fun onCancel() {
    }
}
