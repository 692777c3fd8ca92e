/*
 * Builds a row of single-character edit fields for entering a code, styled from XML attributes.
 * Each field's text watcher marks the field activated when it is filled and moves focus to the
 * next field. When the last field is filled, the watcher reports the joined code to registered
 * callbacks, and clearing a field reports incomplete input. The Delete key clears the last
 * activated field and focuses it. onMeasure splits the available width evenly across the fields
 * after subtracting the gaps, and callbacks are held through soft references.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.children
import androidx.core.view.get

import com.gallavio.R
import com.gallavio.core.extension.attrColor
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.setMarginStart
import com.gallavio.core.extension.sp

import java.lang.ref.SoftReference

class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Every field shares this array; LengthFilter(1) caps each field at one character, so further
     * typing into a filled field is dropped.
     */
    private val itemsFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))

    private val callbacks = mutableListOf<SoftReference<Callback>>()

    private val itemsCount: Int

    private val itemsPadding: Int

    private val itemsBackground: Int

    private val itemsTextSize: Float

    private val itemsTextColor: Int

    private val itemsInputType: Int

    init {
        context.obtainStyledAttributes(attrs, R.styleable.VerifyCodeView).apply {
            // Defaults to 4 fields when the attribute is absent.
            itemsCount = getInteger(R.styleable.VerifyCodeView_itemsCount, 4)
            itemsPadding = getDimensionPixelSize(
                R.styleable.VerifyCodeView_itemsPadding,
                5.dp.toInt()
            )
            itemsBackground = getResourceId(
                R.styleable.VerifyCodeView_itemsBackground, R.drawable.bg_verify_item_selector
            )
            itemsTextSize = getDimensionPixelSize(
                R.styleable.VerifyCodeView_itemsTextSize,
                20.sp.toInt()
            ).toFloat()
            itemsTextColor = getColor(
                R.styleable.VerifyCodeView_itemsTextColor,
                context.attrColor(android.R.attr.textColorPrimary)
            )
            // Any nonzero itemsInputType value selects plain text; 0 or an absent attribute
            // selects numbers.
            itemsInputType = if (getInt(R.styleable.VerifyCodeView_itemsInputType, 0) != 0) {
                InputType.TYPE_CLASS_TEXT
            } else {
                InputType.TYPE_CLASS_NUMBER
            }
            recycle()
        }
        // Fields are added in index order, so a child's position equals the index captured by that
        // field's listeners.
        for (index in 0 until itemsCount) {
            addView(createItem(index))
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a 230 px width, 4 items and 10 px padding give (230 - 3*10) / 4 = 50 px per
        // field; integer division drops any remainder.
        val itemsWidth =
            (View.MeasureSpec.getSize(widthMeasureSpec) - (itemsCount - 1) * itemsPadding) / itemsCount
        children.forEachIndexed { index, view ->
            view.layoutParams.apply {
                width = itemsWidth
            }
            // Only fields after the first get a start margin, and it is set only when it differs,
            // so repeated measure passes don't reassign it.
            if (index > 0 &&
                (view.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart != itemsPadding
            ) {
                view.setMarginStart(itemsPadding)
            }
        }
        // Widths are written to the layout params before the superclass measures, so the
        // LinearLayout measure pass uses them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun createItem(index: Int): AppCompatEditText {
        return ExtendedEditText(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, itemsTextSize)
            setTextColor(itemsTextColor)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            isCursorVisible = false
            setBackgroundResource(itemsBackground)
            maxEms = 1
            filters = itemsFilters
            inputType = itemsInputType
            addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Whitespace-only text counts as empty here.
                    if (!s.isBlank()) {
                        isActivated = true
                        // Filling the last field reports verifyCode, which joins whatever all
                        // fields currently hold.
                        if (index >= (itemsCount - 1)) {
                            callbacks.forEach { it.get()?.onInputComplete(verifyCode) }
                        } else {
                            // Otherwise focus moves to the next child, which relies on child order
                            // matching index.
                            this@VerifyCodeView[index + 1].requestFocus()
                        }
                    } else {
                        // Clearing any field, including through clearText or the Delete handler,
                        // also lands here and reports incomplete input.
                        isActivated = false
                        callbacks.forEach { it.get()?.onInputIncomplete() }
                    }
                }
            })
            // Delete clears the last filled item and moves focus back to it
            setOnKeyListener { _, i, keyEvent ->
                var used = false
                // Both the down and up Delete events are consumed, but only the up event clears;
                // returning true keeps the field's own key handling from also running.
                if (i == KeyEvent.KEYCODE_DEL) {
                    if (keyEvent.action == KeyEvent.ACTION_UP) {
                        // This is not necessarily the pressed field: it is the last filled field,
                        // or the first field when none is filled.
                        val currentItem = lastActivatedChild as? TextView
                        if (currentItem != null) {
                            currentItem.text = String.empty()
                            currentItem.requestFocus()
                        }
                    }
                    used = true
                }
                used
            }
            // The first field takes focus and calls showKeyboard as soon as it is created.
            if (index == 0) {
                requestFocus()
                showKeyboard()
            }
        }
    }

    private val verifyCode: String
        get() {
            // Each field's trimmed text is concatenated in child order; non-TextView children
            // contribute nothing.
            return children.joinToString(String.empty()) {
                (it as? TextView)?.text?.toString()?.trim() ?: String.empty()
            }
        }

    /**
     * Scans all children and keeps the last activated one; if none is activated, it falls back to
     * the first child, so the Delete handler still gets a target.
     */
    private val lastActivatedChild: View
        get() {
            var lastActivatedChild: View? = null
            children.forEach { view ->
                if (view.isActivated) {
                    lastActivatedChild = view
                }
            }
            return lastActivatedChild ?: this[0]
        }

    fun addCallback(callback: Callback) {
        // No duplicate check is made, so adding the same callback twice notifies it twice.
        callbacks.add(SoftReference(callback))
    }

    fun clearCallbacks() {
        callbacks.clear()
    }

    /**
     * Each cleared field fires its watcher, which deactivates it and calls onInputIncomplete;
     * focus then returns to the first field.
     */
    fun clearText() {
        children.forEach { (it as? TextView)?.text = String.empty() }
        this[0].requestFocus()
    }

    interface Callback {

        fun onInputComplete(text: String)

        fun onInputIncomplete()
    }
}
