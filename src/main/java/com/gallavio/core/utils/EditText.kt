/*
 * Extension helpers validate text fields. updateState records whether the trimmed text meets the
 * length limits and check in isActivated, and isError and isValid read that flag back. The error
 * message is kept in the view's tag. matchInput wires filters, a text watcher, a focus listener
 * and an editor-action listener together. checkFloat is a separate one-off check for positive
 * numbers.
 */
package com.gallavio.core.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.gallavio.R
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.widget.ExtendedEditText

fun EditText.text() = "${text}"

fun EditText.trimText() = "${text}".trim()

/**
 * A field matches when its trimmed length is within minLimit..maxLimit inclusive and check accepts
 * it. The warning colour appears only once the length reaches maxLimit. For example, with limits
 * 4..6, a 3-character entry is not activated but keeps its normal colour, while 6 characters that
 * fail check turn the warning colour.
 */
fun EditText.updateState(minLimit: Int, maxLimit: Int, check: (String) -> Boolean = { true }) {
    val trimText = trimText()
    val matched = trimText.length in minLimit..maxLimit && check(trimText)
    isActivated = matched
    setError(trimText.length >= maxLimit && !matched)
}

/**
 * Any tag that is not a String reads as an empty message.
 */
fun EditText.getErrorInfo(): String = tag as? String ?: String.empty()

fun EditText.setErrorInfo(value: String) {
    tag = value
}

fun EditText.isError() = !isActivated

fun EditText.setError(value: Boolean) {
    if (value) {
        setTextColor(context.colorWarning)
    } else {
        setTextColor(context.textColorPrimary)
    }
}

/**
 * Requires both non-blank text and the activated flag set by updateState.
 */
fun EditText.isValid() = trimText().isNotEmpty() && isActivated

/**
 * On failure it toasts a message naming the label, focuses the field and shows the keyboard. It
 * returns true only for a value that parses and is above zero.
 */
fun ExtendedEditText.checkFloat(labelRes: Int): Boolean {
    val label = context.getString(labelRes)
    val trimText = trimText()
    if (trimText.isEmpty()) {
        context.toast(context.getString(R.string.warning_empty_input_format, label))
        requestFocus()
        showKeyboard()
        return false
    }
    val value = trimText.toFloatOrNull()
    when {
        value == null -> {
            context.toast(context.getString(R.string.warning_number_input_error, label))
            requestFocus()
            // Unparseable text is selected whole, so the next keystrokes replace it.
            selectAll()
            showKeyboard()
            return false
        }
        value <= 0 -> {
            context.toast(context.getString(R.string.warning_number_input_is_zero, label))
            requestFocus()
            setSelection(length())
            showKeyboard()
            return false
        }
    }
    return true
}

/**
 * Each call replaces the filters and the focus and editor-action listeners, but it adds another
 * text watcher on top of any earlier ones.
 */
fun ExtendedEditText.matchInput(
    labelRes: Int,
    regex: Regex? = null,
    minLimit: Int = 0,
    maxLimit: Int = Int.MAX_VALUE,
    action: () -> Unit = {},
    check: (String) -> Boolean = { true },
    onFocus: (Boolean) -> Unit = {}
) {
    // Runs once up front, so text already in the field gets its state before any edit.
    updateState(minLimit, maxLimit, check)
    val label = context.getString(labelRes)
    filters =
        if (regex == null) {
            arrayOf(InputFilter.LengthFilter(maxLimit))
        } else {
            arrayOf(InputFilter.LengthFilter(maxLimit), MatchFilter(regex))
        }
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            updateState(minLimit, maxLimit, check)
            // Reaching the maximum length with a valid value moves focus on automatically. action
            // then runs after every change, valid or not.
            if (trimText().length >= maxLimit) {
                if (isValid()) {
                    nextFocus()
                }
            }
            action()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
    setOnFocusChangeListener { _, hasFocus ->
        onFocus(hasFocus)
        if (!hasFocus) {
            val trimText = trimText()
            when {
                // Empty input clears the warning colour and stores a message without a toast.
                // Input that is too short or fails check is marked, stored and toasted.
                trimText.isEmpty() -> {
                    setError(false)
                    setErrorInfo(context.getString(R.string.warning_empty_input_format, label))
                    return@setOnFocusChangeListener
                }
                trimText.length < minLimit -> {
                    setError(true)
                    setErrorInfo(
                        context.getString(
                            R.string.warning_exceed_min_limit_format,
                            label,
                            minLimit
                        )
                    )
                    context.toast(getErrorInfo())
                    return@setOnFocusChangeListener
                }
                !check(trimText) -> {
                    setError(true)
                    setErrorInfo(context.getString(R.string.warning_invalid_input_format, label))
                    context.toast(getErrorInfo())
                    return@setOnFocusChangeListener
                }
            }
        } else {
            // Gaining focus clears both the warning colour and the stored message.
            setError(false)
            setErrorInfo(String.empty())
        }
    }
    // "Next" moves focus on; both "next" and "done" are reported as handled
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            EditorInfo.IME_ACTION_NEXT -> {
                nextFocus()
                true
            }
            EditorInfo.IME_ACTION_DONE -> true
            else -> false
        }
    }
}
