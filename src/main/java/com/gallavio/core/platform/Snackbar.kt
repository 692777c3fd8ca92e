/*
 * Adds chainable builder extensions to SmartSnackbar that each return the same snackbar through
 * apply, so text, colour, action, callback and location calls can be chained before shown() calls
 * show(). The inset helpers write window insets into the snackbar view as padding or margin for
 * its location. They apply the insets once when called, then again for each Event.InsetsChanged
 * posted to RxBus that is observed for the given lifecycle owner. Location is read at call time
 * and again inside each event handler.
 */
package com.gallavio.core.platform

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.getViewContainer
import com.gallavio.core.ui.snackbar.BaseTransientBottomBar
import com.gallavio.core.ui.snackbar.Location
import com.gallavio.core.ui.snackbar.SmartSnackbar
import com.gallavio.core.ui.widget.InsettableFrameLayout

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Looks up the message TextView by R.id.snackbar_text on every access; centerText and textColor
 * style the text through it.
 */
val SmartSnackbar.text: TextView
    get() = with(view) {
        findViewById<TextView>(R.id.snackbar_text)
    }

fun SmartSnackbar.locationAt(location: Location) :SmartSnackbar = apply {
    setLocation(location)
}

fun SmartSnackbar.centerText() :SmartSnackbar=this.apply {
    text.apply {
        // Gravity alignment makes the CENTER gravity set below control where the text sits
        // horizontally.
        textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        gravity = Gravity.CENTER
    }
}


fun SmartSnackbar.withText(@StringRes text: Int) :SmartSnackbar= apply {
    setText(text)
}

fun SmartSnackbar.withText(message: String) :SmartSnackbar= apply {
    setText(message)
}

fun SmartSnackbar.textColor(color: Int) :SmartSnackbar= apply { text.setTextColor(color) }

/**
 * The click listener discards the lambda's return value; by default the action does nothing.
 */
fun SmartSnackbar.withAction(@StringRes actionText: Int, action: () -> Any?= {}) :SmartSnackbar=apply {
    setAction(actionText) { action() }
}

fun SmartSnackbar.withAction(actionText: String, action: () -> Any?= {}) :SmartSnackbar= apply {
    setAction(actionText) { action() }
}

fun SmartSnackbar.actionTextColor(color: Int) :SmartSnackbar= apply { setActionTextColor(color) }

fun SmartSnackbar.withShownAction(action: () -> Unit):SmartSnackbar = apply {
    // Adds a callback rather than replacing one, so each call's action runs when the snackbar is
    // shown.
    addCallback(object : BaseTransientBottomBar.BaseCallback<SmartSnackbar>() {
        override fun onShown(transientBottomBar: SmartSnackbar) {
            action()
        }
    })
}

fun SmartSnackbar.withDismissAction(action: (event: Int) -> Unit) = apply {
    addCallback(object : BaseTransientBottomBar.BaseCallback<SmartSnackbar>() {
        override fun onDismissed(transientBottomBar: SmartSnackbar, event: Int) {
            action(event)
        }
    })
}

fun SmartSnackbar.backgroundColor(@ColorInt color: Int) = apply {
    view.setBackgroundColor(color)
}


fun SmartSnackbar.withPaddingInsets(fragment: Fragment) = apply {
    // Applies the container's current insets at once, then re-applies them on the main thread for
    // each InsetsChanged event observed for the fragment.
    setPaddingInsets(view, fragment.getViewContainer().insets, location)
    val owner: LifecycleOwner = fragment
    // Re-apply the insets whenever they change while the owner is alive
    RxBus.instance.observe(owner, Event.InsetsChanged::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { event ->
            setPaddingInsets(view, (event as Event.InsetsChanged).insets, location)
        }
}

fun SmartSnackbar.withPaddingInsets(activity: FragmentActivity) = apply {
    // Unlike the fragment variant, the first insets come from the activity's R.id.container view,
    // which must be an InsettableFrameLayout.
    setPaddingInsets(view, activity.findViewById<InsettableFrameLayout>(R.id.container).insets, location)
    val owner: LifecycleOwner = activity
    RxBus.instance.observe(owner, Event.InsetsChanged::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { event ->
            setPaddingInsets(view, (event as Event.InsetsChanged).insets, location)
        }
}

fun SmartSnackbar.withMarginInsets(fragment: Fragment) = apply {
    setMarginInsets(view, fragment.getViewContainer().insets, location)
    val owner: LifecycleOwner = fragment
    RxBus.instance.observe(owner, Event.InsetsChanged::class.java)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { event ->
            setMarginInsets(view, (event as Event.InsetsChanged).insets, location)
        }
}

fun SmartSnackbar.withMargins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) = apply {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        setMargins(left, top, right, bottom)
    }
}

fun SmartSnackbar.withMargins(margin: Int) = withMargins(margin, margin, margin, margin)

fun SmartSnackbar.shown() = apply {
    show()
}

private fun setMarginInsets(view: View, insets: Rect, location: Location) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // Only the edge for the location changes: TOP sets topMargin to insets.top, and BOTTOM
        // sets bottomMargin to insets.bottom + 20.dp, so a 48 px inset gives 48 + 20.dp. Other
        // locations leave the margins unchanged.
        when (location) {
            Location.TOP -> topMargin = insets.top
            Location.BOTTOM -> bottomMargin = insets.bottom + 20.dp
            else -> { }
        }
    }
}

private fun setPaddingInsets(view: View, insets: Rect, location: Location) {
    view.apply {
        // setPadding replaces all four paddings, so TOP clears the bottom padding and BOTTOM
        // clears the top. BOTTOM pads insets.bottom + 50.dp, and other locations keep the existing
        // padding.
        when (location) {
            Location.TOP -> setPadding(0, insets.top, 0, 0)
            Location.BOTTOM -> setPadding(0, 0, 0, insets.bottom + 50.dp )
            else -> {
            }
        }
    }
}
