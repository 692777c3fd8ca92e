/*
 * Gives every PLFocusListener callback an empty body, so an open subclass overrides only the focus
 * events it needs.
 */
package com.gallavio.features.presentation.video

import com.qiniu.pili.droid.shortvideo.PLFocusListener

/**
 * 焦点监听
 */
open class SimpleFocusListener : PLFocusListener {
    override fun onAutoFocusStart() {

    }

    override fun onAutoFocusStop() {

    }

    override fun onManualFocusCancel() {

    }

    override fun onManualFocusStart(success: Boolean) {

    }

    override fun onManualFocusStop(success: Boolean) {

    }

}
