/*
 * Edit text that routes the keyboard's action key to send or search callbacks instead of inserting
 * a plain new line.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

class SendEditText @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ExtendedEditText(context, attrs, defStyleAttr) {
    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        var conn = super.onCreateInputConnection(outAttrs)
        return if (conn != null) {
            outAttrs.let {
                // Clearing this flag lets the keyboard show its action key rather than a new-line
                // key.
                it.imeOptions = it.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
            }
            conn
        } else {
            null
        }
    }

    init {
        setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Send, search and unspecified actions are consumed even when enableDone is false.
                // Any other action returns false and gets the default handling.
                EditorInfo.IME_ACTION_SEND -> if (enableDone) sendListener()
                EditorInfo.IME_ACTION_SEARCH -> if (enableDone) searchListener()
                EditorInfo.IME_ACTION_UNSPECIFIED -> if (enableDone) sendListener()
                else -> return@setOnEditorActionListener false
            }
            return@setOnEditorActionListener true
        }
    }
}
