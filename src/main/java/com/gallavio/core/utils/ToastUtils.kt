/*
 * Shows centred custom-layout toasts one at a time: each show call cancels the toast kept from the
 * previous call, builds a new one from layout_toast, stores it by weak reference and shows it;
 * isShowing and the isVisible extension report whether that stored toast's view is still attached
 * to a window.
 */
package com.gallavio.core.utils

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.core.extension.inflate
import com.gallavio.core.ui.widget.MediumBoldTextView
import java.lang.ref.WeakReference

object ToastUtils {
    /**
     * Weak so the stored toast can be collected; once cleared, the next cancel is skipped and
     * isShowing returns false.
     */
    private var toast: WeakReference<Toast>? = null

    /**
     * 自定义toast
     */
    fun show(context: Context, @StringRes message: Int, duration: Int): Toast {
        return show(context,context.getString(message),duration)
    }

    /**
     * 自定义toast
     */
    fun show(context: Context, message: String, duration: Int): Toast {
        toast?.get()?.cancel()
        return Toast(context).apply {
            setGravity(Gravity.CENTER,0, 0)
            setDuration(duration)
            val view = context.inflate(R.layout.layout_toast)
            val messageTextView = view.findViewById<MediumBoldTextView>(R.id.content)
            messageTextView.text = message
            setView(view)
            toast = WeakReference(this)
            show()
        }
    }

    fun isShowing(): Boolean {
        return toast?.get()?.isVisible()==true
    }
}

fun Toast.isVisible(): Boolean =
    this.view !=null && this.view?.isAttachedToWindow == true
