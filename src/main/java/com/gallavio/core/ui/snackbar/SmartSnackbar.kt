/*
 * Builds a message bar from a fixed layout and lets callers set its message, an optional action
 * button and that button's colour, each setter returning the bar for chaining. Showing, timing and
 * dismissal come from the base class.
 */
package com.gallavio.core.ui.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.gallavio.R

/**
 * A message bar with an optional action, shown at the top or the bottom of its container.
 */
class SmartSnackbar private constructor(parent: ViewGroup, view: View) :
    BaseTransientBottomBar<SmartSnackbar>(parent, view) {

    /**
     * Both views are looked up once in the inflated layout, which must hold these ids as a
     * TextView and a Button.
     */
    private val messageView = view.findViewById<View>(R.id.snackbar_text) as TextView
    private val actionView = view.findViewById<View>(R.id.snackbar_action) as Button

    fun setText(message: CharSequence): SmartSnackbar = apply { messageView.text = message }

    fun setText(@StringRes message: Int): SmartSnackbar = setText(view.context.getText(message))

    fun setAction(@StringRes text: Int, listener: View.OnClickListener?): SmartSnackbar =
        setAction(view.context.getText(text), listener)

    /** Shows the action; taking it runs the listener and dismisses the bar. */
    fun setAction(text: CharSequence?, listener: View.OnClickListener?): SmartSnackbar = apply {
        // A missing or empty label, or no listener, hides the button and drops any earlier
        // handler.
        if (text.isNullOrEmpty() || listener == null) {
            actionView.visibility = View.GONE
            actionView.setOnClickListener(null)
        } else {
            actionView.visibility = View.VISIBLE
            actionView.text = text
            actionView.setOnClickListener {
                listener.onClick(it)
                // Runs after the caller's listener, so the callbacks then get the action event.
                dispatchDismiss(DISMISS_EVENT_ACTION)
            }
        }
    }

    fun setActionTextColor(@ColorInt color: Int): SmartSnackbar = apply { actionView.setTextColor(color) }

    companion object {
        fun make(parent: ViewGroup, text: CharSequence, duration: Int): SmartSnackbar {
            // Inflated with the parent for its layout but not attached; show adds it, and the base
            // class replaces its layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_smart_snackbar, parent, false)
            return SmartSnackbar(parent, view).setText(text).also { it.duration = duration }
        }

        fun make(parent: ViewGroup, @StringRes text: Int, duration: Int): SmartSnackbar =
            make(parent, parent.context.getText(text), duration)
    }
}
