package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * One day of the sign-in week: its weekday name, and below it a tick once signed in or the
 * credits a sign-in brings. Selection follows the day shown in the detail card.
 */
class WeekdayLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var weekday = ""
    private var hasSignIn = false
    private var credits = 0

    init {
        gravity = Gravity.CENTER
    }

    /** [index] 0 is Monday. */
    fun setWeekday(index: Int, hasSignIn: Boolean) {
        val days = DateFormatSymbols.getInstance().shortWeekdays
        weekday = days[(index + 1) % 7 + Calendar.SUNDAY]
        this.hasSignIn = hasSignIn
        update()
    }

    fun setStatus(signInCredits: Int) {
        credits = signInCredits
        update()
    }

    fun select() {
        isSelected = true
    }

    fun unselect() {
        isSelected = false
    }

    private fun update() {
        val status = when {
            hasSignIn -> "\u2713"
            credits > 0 -> "+$credits"
            else -> ""
        }
        text = if (status.isEmpty()) weekday else "$weekday\n$status"
    }
}
