/*
 * Gives every IUiListener callback an empty body, so subclasses override only the ones they care
 * about.
 */
package com.gallavio.core.utils

import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError

open class SimpleUiListener: IUiListener {

    override fun onCancel() {
    }

    override fun onComplete(json: Any?) {
    }

    override fun onError(error: UiError?) {
    }
}
