/*
 * An EditText that hands IME search and send actions to replaceable lambdas and passes every other
 * editor action to editorActionListener. It catches the back key before the IME can and gives it
 * to backKeyListener. showKeyboard tries to show the soft input at once; if that fails, it sets
 * showImeAfterFirstLayout so the next onLayout posts a retry. Its input connection wraps the
 * default one, so a one-character soft-keyboard delete is offered to the registered OnKeyListener
 * first.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.DragEvent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.AppCompatEditText

open class ExtendedEditText @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

	internal var searchListener: () -> Unit = {}

	internal var sendListener: () -> Unit = {}
	
	/**
	 * Gets every action except search and send. Its Boolean becomes the editor listener's
	 * "handled" result, and the default false leaves the action to normal handling.
	 */
	internal var editorActionListener: (actionId: Int) -> Boolean = { false }
	
	private var selectionChangedListener: ((selStart: Int, selEnd: Int) -> Unit)? = null

	private var backKeyListener: (() -> Boolean)? = null

	/**
	 * When false, search and send are still consumed but their listeners are not called.
	 */
	internal var enableDone = true
	
	private var forceDisableSuggestions = false
	
	/**
	 * Read on every layout and cleared only when the posted retry runs.
	 */
	var showImeAfterFirstLayout: Boolean = false

	/**
	 * Kept here so InnerInputConnection can call the same listener that View was given.
	 */
	private var keyListener: OnKeyListener? = null

	init {
		isFocusable = true
		isFocusableInTouchMode = true
		setOnEditorActionListener { _, actionId, _ ->
			when (actionId) {
				EditorInfo.IME_ACTION_SEARCH -> {
					if (enableDone) {
						searchListener()
					}
					// Returning true even when enableDone is false consumes the action, so the
					// default IME handling never runs for search or send.
					true
				}
				EditorInfo.IME_ACTION_SEND -> {
					if (enableDone) {
						sendListener()
					}
					true
				}
				else -> editorActionListener(actionId)
			}
		}
	}

	override fun onSelectionChanged(selStart: Int, selEnd: Int) {
		super.onSelectionChanged(selStart, selEnd)
		selectionChangedListener?.invoke(selStart, selEnd)
	}

	fun setSearchListener(listener: () -> Unit) {
		searchListener = listener
	}
	
	fun setOnBackKeyListener(listener: () -> Boolean) {
		backKeyListener = listener
	}
	
	fun setSelectionChangedListener(listener: (selStart: Int, selEnd: Int) -> Unit) {
		selectionChangedListener = listener
	}

	override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
		// Only the release is handled, so one press calls the listener once. With no listener it
		// returns false and the event continues.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
			return backKeyListener?.invoke() ?: false
		}
		return super.onKeyPreIme(keyCode, event)
	}

	override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
		super.onLayout(changed, l, t, r, b)
		if (showImeAfterFirstLayout) {
			// Posting defers showing the keyboard until after the current layout pass.
			post {
				showSoftInput()
				showImeAfterFirstLayout = false
			}
		}
	}

	fun showKeyboard() {
		// showSoftInput returns false if focus or the IME request fails, which arms the retry in
		// onLayout.
		showImeAfterFirstLayout = !showSoftInput()
	}

	fun hideKeyboard() {
		// Without a window token the view is detached, so nothing is hidden.
		if (windowToken != null) {
			UiThreadHelper.hideKeyboardAsync(context, windowToken)
		}
	}

	private fun showSoftInput(): Boolean {
		if (requestFocus()) {
			val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			return imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
		}
		return false
	}
	
	fun dispatchBackKey() {
		hideKeyboard()
		// The listener's result is ignored here.
		backKeyListener?.invoke()
	}

	override fun onDragEvent(event: DragEvent?): Boolean {
		// Rejects every drag, so nothing can be dropped into the field.
		return false
	}
	
	fun forceDisableSuggestions(isForceDisableSuggestions: Boolean) {
		forceDisableSuggestions = isForceDisableSuggestions
	}
	
	override fun isSuggestionsEnabled(): Boolean {
		return if (forceDisableSuggestions) false else super.isSuggestionsEnabled()
	}

	fun reset() {
		// Skips setText when the field is already empty, so no needless text change is sent.
		if (!TextUtils.isEmpty(text)) {
			setText("")
		}
		if (isFocused) {
			// Moves focus to the next view below. If none is found, focus stays.
			focusSearch(FOCUS_DOWN)?.requestFocus()
		}
		hideKeyboard()
	}

	fun nextFocus() {
		if (isFocused) {
			focusSearch(FOCUS_DOWN)?.requestFocus()
		}
	}

	override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
		return InnerInputConnection(super.onCreateInputConnection(outAttrs), true)
	}

	override fun setOnKeyListener(l: OnKeyListener?) {
		keyListener = l
		super.setOnKeyListener(l)
	}

	private inner class InnerInputConnection (target: InputConnection, mutable: Boolean) : InputConnectionWrapper(target, mutable) {
		override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
			// One character before the cursor and none after is a single backspace. If the
			// listener returns true for the synthetic KEYCODE_DEL press, the text is left
			// untouched; otherwise the wrapped connection deletes as usual.
			val isDeleteBackKey = beforeLength == 1 && afterLength == 0 && keyListener != null
			if ((isDeleteBackKey && keyListener?.onKey(
					this@ExtendedEditText,
					KeyEvent.KEYCODE_DEL,
					KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
				) == true)
				|| super.deleteSurroundingText(beforeLength, afterLength)) {
				return true
			}
			return false
		}
	}
}
