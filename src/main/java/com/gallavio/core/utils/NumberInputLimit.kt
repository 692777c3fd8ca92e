package com.gallavio.core.utils

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Keeps a number field to at most [integerDigits] digits before the point and [decimalDigits]
 * after it; an edit that would break this is refused. One instance may serve several fields.
 */
class NumberInputLimit(private val integerDigits: Int, private val decimalDigits: Int) : InputFilter {

    private val pattern = Regex("^\\d{0,$integerDigits}(\\.\\d{0,$decimalDigits})?$")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (pattern.matches(result)) null else dest.subSequence(dstart, dend)
    }

    fun attachTo(editText: EditText) {
        if (editText.filters.contains(this)) return
        editText.filters = editText.filters + this
    }

    fun detachFrom(editText: EditText) {
        editText.filters = editText.filters.filter { it !== this }.toTypedArray()
    }
}
