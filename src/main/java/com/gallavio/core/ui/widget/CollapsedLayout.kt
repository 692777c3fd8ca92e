/*
 * Shows a text cut to a set number of lines with an ellipsis and an expand button, or the full
 * text when expanded. setText trims trailing whitespace, stores the result as originText and calls
 * format. If the view has no inner width yet, format waits for a posted callback before formatText
 * picks the collapsed or expanded path. Both paths use the TextView layout built from originText,
 * show the button only when that layout has more lines than collapsedLines, and re-anchor the
 * button through ConstraintLayout params. Child 0 must be the TextView and child 1 the button,
 * because both are fetched by index.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.gallavio.core.extension.empty
import com.gallavio.core.extension.marginEnd
import com.gallavio.core.extension.marginStart

class CollapsedLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attributeSet, defStyle) {

    companion object {
        private const val ELLIPSE = "…"
    }

    /**
     * Line limit in the collapsed state; the TextView's maxLines from XML replaces it when that
     * value is positive.
     */
    private var collapsedLines = 3
    private var originText: CharSequence = String.empty()
    private val button: View by lazy { getChildAt(1) }
    /**
     * On first access the maxLines cap is lifted so the layout reports every line of the text,
     * which the line count checks below depend on.
     */
    private val textView: TextView by lazy {
        val textView = getChildAt(0) as TextView
        textView.movementMethod = MyLinkMovementMethod.getInstance()
        textView.isClickable = false
        textView.isClickable = false
        textView.isFocusable = false
        textView.isLongClickable = false
        if (textView.maxLines > 0) {
            collapsedLines = textView.maxLines
            textView.maxLines = Integer.MAX_VALUE
        }
        textView
    }

    /**
     * Returns false whenever child 1 is not an ExpandButton, so such a layout always renders
     * collapsed.
     */
    fun isExpanded(): Boolean = button.let {
        if (it is ExpandButton) {
            return@let it.isExpanded
        } else return@let false
    }

    fun toggle() {
        (button as? ExpandButton)?.toggle()
        format()
    }

    fun setExpanded(expanded: Boolean) {
        (button as? ExpandButton)?.isExpanded = expanded
        format()
    }

    fun setButtonVisible(visible: Boolean) {
        button.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Empty text or a zero line limit skips formatting: the text is shown as given and the button
     * is hidden.
     */
    fun setText(text: CharSequence) {
        if (text.isNotEmpty() && collapsedLines != 0) {
            this.originText = trimFrom(text)
            format()
        } else {
            textView.text = text
            button.visibility = View.GONE
        }
    }

    fun lineCount(): Int = textView.lineCount

    fun textLayout(): Layout? = textView.layout

    private fun format() {
        // Text is reset only when it differs, so a layout that already matches originText is kept.
        if (textView.layout == null || textView.layout.text != originText) {
            textView.text = originText
        }
        // Zero inner width means the view has not been laid out yet, so measuring waits until
        // after the next layout pass.
        if (width - paddingLeft - paddingRight <= 0) {
            post {
                formatText()
            }
        } else {
            formatText()
        }
    }

    private fun formatText() {
        if (isExpanded()) {
            formatExpandedText()
        } else {
            formatCollapsedText()
        }
    }

    private fun formatExpandedText() {
        // Reuses the current layout only if it was built from originText; otherwise it sets that
        // text and returns early if the TextView has no layout yet.
        val layout = textView.layout?.takeIf { it.text == originText } ?: run {
            textView.text = originText
            textView.layout ?: return
        }
        val line = layout.lineCount
        button.visibility = if (line > collapsedLines) View.VISIBLE else View.GONE
        if (line > collapsedLines) {
            val targetWidth: Int = width - paddingLeft - paddingRight
            val buttonWidth: Float = getExpandTextWidth()

            // If the last line plus the ellipsis and button would overflow, the button goes below
            // the text instead of beside its last line.
            if (layout.getLineWidth(line - 1) + buttonWidth > targetWidth) {
                adjustExpandText(true)
            } else {
                adjustExpandText(false)
            }
        }
    }

    private fun formatCollapsedText() {
        val layout = textView.layout?.takeIf { it.text == originText } ?: run {
            textView.text = originText
            textView.layout ?: return
        }
        val paint: TextPaint = textView.paint
        //如果文本行数大于限制最大行数
        val line: Int = layout.lineCount
        button.visibility = if (line > collapsedLines) View.VISIBLE else View.GONE
        if (line > collapsedLines) {
            val targetWidth: Int = width - paddingLeft - paddingRight
            // Lines are 0-based, so collapsedLines - 1 is the last line that is kept.
            val startOffset = layout.getLineStart(collapsedLines - 1)
            var endOffset = layout.getLineVisibleEnd(collapsedLines - 1)
            val textWidth = layout.getLineWidth(collapsedLines - 1)
            val lineWidth = getMaxLineWidth(layout, collapsedLines - 1)

            // The end margin equals the space left beside the widest earlier line; for example, a
            // target of 300 px and a widest line of 280.4 px give ceil(19.6), a margin of 20 px.
            button.marginEnd = Math.ceil((targetWidth - lineWidth).toDouble()).toFloat().toInt()
            var buttonWidth: Float = getExpandTextWidth()

            // With one kept line the widest earlier width is 0 and the margin alone fills the row,
            // so the margin is reduced by the excess and the width measured again.
            if (buttonWidth > targetWidth) {
                button.marginEnd -= Math.ceil((buttonWidth - targetWidth).toDouble()).toFloat().toInt()
                buttonWidth = getExpandTextWidth()
            }

            // Shortens the last kept line to the characters whose prefix fits in the width left
            // after the ellipsis and button.
            if (textWidth + buttonWidth > targetWidth) {
                val collapsedText = originText.subSequence(startOffset, endOffset)
                val offset = calculateOffset(collapsedText, targetWidth - buttonWidth, paint)
                endOffset = startOffset + offset
            }
            val spannable = SpannableStringBuilder()
            spannable.append(originText.subSequence(0, endOffset))
            spannable.append(ELLIPSE)

            textView.text = spannable
            adjustExpandText(false)
        }
    }

    /**
     * Returns the widest of the lines before line, not counting line itself; the result is 0 when
     * line is 0.
     */
    private fun getMaxLineWidth(layout: Layout, line: Int): Float {
        var width = 0f
        repeat(line) {
            val lineWidth = layout.getLineWidth(it)
            if (lineWidth > width) {
                width = lineWidth
            }
        }
        return width
    }

    /**
     * Measures the button unconstrained, so the result is the ellipsis width plus the button's
     * natural width and both horizontal margins.
     */
    private fun getExpandTextWidth(): Float {
        button.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        return textView.paint.measureText(ELLIPSE) + (button.measuredWidth + button.marginStart + button.marginEnd)
    }

    /**
     * true puts the button's top under the TextView; false aligns its bottom with the TextView's
     * bottom. The value -1 clears a constraint.
     */
    private fun adjustExpandText(newLine: Boolean) {
        val layoutParams = button.layoutParams
        if (layoutParams is LayoutParams) {
            if (newLine) {
                layoutParams.topToBottom = textView.id
                layoutParams.bottomToBottom = -1
            } else {
                layoutParams.topToBottom = -1
                layoutParams.bottomToBottom = textView.id
            }
            button.layoutParams = layoutParams
        }
    }

    /**
     * Drops trailing characters for which matches is true, but index 0 is never removed: "ab  "
     * becomes "ab" and "  " becomes " ".
     */
    private fun trimFrom(text: CharSequence): CharSequence {
        var endBack = text.length - 1
        while (endBack > 0 && text[endBack].matches()) {
            --endBack
        }
        return text.subSequence(0, endBack + 1)
    }

    /**
     * Returns how many leading characters of line measure narrower than lineLength, capped at
     * line.lastIndex. For example, if 3 characters fit and 4 do not, count stops at 4 and 3 is
     * returned.
     */
    private fun calculateOffset(line: CharSequence, lineLength: Float, paint: TextPaint): Int {
        if (line.isEmpty()) return 0
        var count = 1
        while (StaticLayout.getDesiredWidth(line, 0, count, paint) < lineLength) {
            ++count
            if (count > line.lastIndex) break
        }
        return count - 1
    }

    /**
     * True for tab, line feed, vertical tab, carriage return, space, U+0085, U+1680, U+2000 to
     * U+200A except U+2007, U+2028, U+2029, U+205F and U+3000.
     */
    private fun Char.matches(): Boolean = when (this) {
        '\t', '\n', '\u000B' -> true
        '\r' -> true
        ' ', '\u0085', '\u1680' -> true
        '\u2007' -> false
        in '\u2000'..'\u200A' -> true
        '\u2028' -> true
        '\u2029' -> true
        '\u205F' -> true
        '\u3000' -> true
        else -> false
    }

}
