/*
 * Shows one image button per tool in a row, and tapping a button runs that tool's action on the
 * editor. setTools wires everything: it registers text and selection listeners on the editor,
 * builds the buttons and records each format tool. After any change the toolbar asks the editor
 * for its current format and marks each format tool's button. Buttons are found again by their
 * tag, which holds the tool itself.
 */
package com.gallavio.quill

import android.content.Context
import com.gallavio.R
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.children
import com.gallavio.quill.Tool.FormatTool

class QuillToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var iconSize = 0
    private var activeColor = Color.parseColor("#FF4065E0")
    private var inactiveColor = Color.parseColor("#FF333333")

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.QuillToolbar)
        // Each styled attribute falls back to the value above when the layout leaves it unset.
        iconSize = array.getDimensionPixelSize(R.styleable.QuillToolbar_quill_iconSize, iconSize)
        activeColor = array.getColor(R.styleable.QuillToolbar_quill_activeColor, activeColor)
        inactiveColor = array.getColor(R.styleable.QuillToolbar_quill_inactiveColor, inactiveColor)
        array.recycle()
    }

    fun setIconPadding(horizontal: Int, vertical: Int) {
        children.forEach {
            it.setPadding(horizontal, vertical, horizontal, vertical)
        }
    }

    /**
     * Image button whose borderless ripple background is taken from the theme.
     */
    private inner class ToolView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : AppCompatImageButton(context, attrs, defStyleAttr) {

        init {
            val ta =
                context.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackgroundBorderless))
            background = ta.getDrawable(0)
            ta.recycle()
        }

        // Square button: height follows the measured width
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY)
            )
        }


        fun setTool(tool: Tool) {
            setImageResource(tool.icon)
        }
    }

    /**
     * Only FormatTool entries are kept here, because these are the only tools whose selected state
     * follows the editor's format.
     */
    private val toolList: MutableList<FormatTool<*>> by lazy {
        mutableListOf<FormatTool<*>>()
    }

    fun setTools(editor: QuillEditor, tools: List<Tool>) {
        editor.addTextChangeListener { _, _, _ ->
            updateToolListState(editor)
        }
        editor.addSelectionChangeListener { _, _, _, _, _ ->
            updateToolListState(editor)
        }

        tools.forEach {
            if (it is FormatTool<*>) {
                toolList.add(it)
            }
            val btn = ToolView(context)
            btn.setTool(it)
            btn.tag = it

            btn.setOnClickListener { _ ->
                it.action(editor)
                updateToolListState(editor)
            }

            // With a positive icon size each button is fixed at that size. Otherwise the buttons
            // share the width equally, so four tools take a quarter each, and onMeasure then makes
            // each one square.
            if (iconSize > 0) {
                addView(btn, LayoutParams(iconSize, iconSize))
            } else
                addView(btn, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply { weight = 1f })
        }
    }

    private fun updateToolListState(editor: QuillEditor) {
        editor.getFormat {delta ->
            delta?.run { updateToolListState(this)}
        }
        editor.restoreScroll()
    }

    private fun updateToolListState(delta: Delta) {
        // update state
        toolList.forEach { tool ->
            val btn = findViewWithTag<ToolView>(tool)

            // A tool is selected only when the delta holds its key with a value equal to the
            // tool's own value. The delta's value is still passed to updateValue when they differ.
            if (delta.containsKey(tool.key)) {
                val value = delta[tool.key]
                val match = tool.value == value
                btn.isSelected = match
                tool.isSelected = match
                tool.updateValue(value)
            } else {
                btn.isSelected = false
                tool.isSelected = false
                tool.updateValue(null)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Once the list is emptied, later editor callbacks find no tools to update.
        toolList.clear()
    }
}
