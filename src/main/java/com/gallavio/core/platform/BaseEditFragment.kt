/*
 * Provides a base for input screens that switches the activity window's soft-input mode on resume
 * and restores the previous mode on pause. A keyboard observer stores the latest keyboard bounds,
 * and adjustForInputMethod reads those bounds to lift the given views above the keyboard.
 * resetForInputMethod moves the views back.
 */
package com.gallavio.core.platform

import android.graphics.Rect
import android.view.View
import android.view.WindowManager

import kotlin.math.min

import razerdp.util.KeyboardUtils

/**
 * 输入框界面基类
 */
abstract class BaseEditFragment : BaseFragment() {

    /**
     * 获取Soft InputMode
     */
    protected open fun defaultSoftInputMode() = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

    /**
     * 键盘变化
     */
    internal fun observerKeyboardChange(action: (Boolean) -> Unit) {
        KeyboardUtils.observerKeyboardChange(requireActivity(), object : KeyboardUtils.OnKeyboardChangeListener {
            override fun onKeyboardChange(rect: Rect?, visible: Boolean) {
                // A null rect keeps the last known bounds, so the keyboard top stays unchanged.
                rect?.let { keyboardBounds.set(it) }
                // The action is posted through runOnUiThread, so it runs on the UI thread.
                runOnUiThread {
                    action(visible)
                }
            }
        })?.let { keyboardListeners.add(it) }
    }

    /**
     * 复原
     */
    internal fun View.resetForInputMethod(views: List<View>) {
        views.forEach {
            it.animate().cancel()
            // Cancels any running lift animation first, so the two animations do not fight.
            it.animate().translationY(0f).start()
        }
    }

    /**
     * 输入键盘出现时滑动，使得底部按钮在键盘上面
     */
    internal fun View.adjustForInputMethod(padding: Int, views: List<View>) {
        // sTemp is one Rect shared by every instance and is overwritten on each call.
        getGlobalVisibleRect(sTemp)
        // Adding back translationY measures from the receiver's resting bottom. For example, a
        // keyboard top of 1500, a visible bottom of 1600, padding 20 and translationY -50 give
        // 1500-1600-20-50 = -170. The min with 0 keeps the views from ever moving down.
        val distance = min(0f, keyboardBounds.top - sTemp.bottom - padding + translationY)
        views.forEach {
            it.animate().cancel()
            it.animate().translationY(distance).start()
        }
    }

    /**
     * 键盘大小
     */
    private val keyboardBounds: Rect by lazy { Rect() }

    override fun onResume() {
        super.onResume()
        setSoftInputMode(defaultSoftInputMode())
    }

    override fun onPause() {
        super.onPause()
        restoreSoftInputMode()
    }

    /**
     * Holds SOFT_INPUT_ADJUST_UNSPECIFIED until the first resume records the real mode.
     */
    private var originSoftMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED

    private fun setSoftInputMode(softInputMode: Int) {
        // Saves the window's current mode on each resume, before overwriting it, so that onPause
        // can put it back.
        originSoftMode = requireActivity().window.attributes.softInputMode
        requireActivity().window.setSoftInputMode(softInputMode)
    }

    private fun restoreSoftInputMode() {
        requireActivity().window.setSoftInputMode(originSoftMode)
    }

    companion object {
        /**
         * 复用临时变量
         */
        private val sTemp: Rect by lazy { Rect() }
    }
}
