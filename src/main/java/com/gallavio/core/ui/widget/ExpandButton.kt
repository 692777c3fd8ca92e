/*
 * Text button that flips between an expanded and a collapsed state, showing the label for the
 * opposite action and rotating an optional start-side arrow to match. The starting state comes
 * from XML attributes, with string resources filling any empty label, and later changes go through
 * isExpanded or toggle.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.drawable.RotateDrawable

class ExpandButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var collapsedText: String = String.empty()
    private var expandedText: String = String.empty()

    private var expanded: Boolean = false

    /**
     * Expanded shows collapsedText with the arrow at 180 degrees, and collapsed shows expandedText
     * at 0 degrees. Assigning the current state does nothing.
     */
    var isExpanded: Boolean
        get() = expanded
        set(value) {
            if (expanded != value) {
                if (value) {
                    text = collapsedText
                    arrow?.degree = 180f
                } else {
                    text = expandedText
                    arrow?.degree = 0f
                }
                expanded = value
            }
        }

    private var arrow: RotateDrawable? = null

    /**
     * Read only in init to give the arrow its starting angle; later rotations are set directly in
     * isExpanded.
     */
    private val arrowDegree: Float
        get() {
            return if (expanded) 180f else 0f
        }

    init {
        // Without attrs, both labels are filled from resources below and no arrow is created.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.CollapsedTextView).also { array ->
                collapsedText = array.getString(R.styleable.CollapsedTextView_ctCollapsedText) ?: String.empty()
                expandedText = array.getString(R.styleable.CollapsedTextView_ctExpandedText) ?: String.empty()
                expanded = array.getBoolean(R.styleable.CollapsedTextView_ctExpanded, false)
                // A resource id of 0 means the attribute is absent, which leaves arrow null so
                // every later arrow access is skipped.
                val res = array.getResourceId(R.styleable.CollapsedTextView_ctArrow, 0)
                val drawable =
                    if (res != 0) ContextCompat.getDrawable(context, res) else null
                arrow = drawable?.let {
                    RotateDrawable(it, arrowDegree)
                }
            }.recycle()
        }
        if (TextUtils.isEmpty(expandedText)) expandedText = context.getString(R.string.action_expanded_text)
        if (TextUtils.isEmpty(collapsedText)) collapsedText = context.getString(R.string.action_collapsed_text)
        // The XML state was written straight into expanded, bypassing the setter, so the label is
        // chosen here with the same mapping.
        text = if (expanded) collapsedText else expandedText
        arrow?.let { setCompoundDrawables(it, null, null, null) }
        gravity = Gravity.CENTER
    }

    fun toggle() {
        isExpanded = !expanded
    }
}
