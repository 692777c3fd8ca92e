/*
 * Draws a plain String text line by line with its own paint and manages a sibling expand button,
 * looked up by id in the parent, so the last visible line can be cut short with an ellipsis to
 * leave room for that button. The collapsed state limits maxLines to the value read during
 * construction; expanding lifts the limit, and the button's own isExpanded flag holds the state.
 * In onDraw, the last line measures its text against the width left after padding and the button.
 * It then draws the line whole or truncated, and shows, hides or re-anchors the button. Text that
 * is not a String is left to the stock TextView drawing.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.gallavio.R
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.marginStart

class AlignTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read from the alignOnlyOneLine attribute, default false; when set, text laid out as a single
     * line is drawn through drawScaledText instead of going through the last-line button logic.
     */
    private val alignOnlyOneLine: Boolean

    /**
     * Resource id from the expandButton attribute; it is 0 when the attribute is absent, and
     * getExpandButtonWidth only looks the button up when the id is above 0.
     */
    @IdRes
    private val expandButtonId: Int

    /**
     * maxLines as inflated, captured before anything changes it; setExpanded(false) restores it,
     * and onDraw compares line indices against it to decide whether the button takes room.
     */
    private val showMaxLines: Int

    /**
     * Resolved lazily by getExpandButtonWidth on the first draw that reaches a last line; it stays
     * null when there is no ViewGroup parent or no matching view, which turns the expand features
     * into no-ops.
     */
    private var expandButton: ExpandButton? = null

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.AlignTextView)
        alignOnlyOneLine = array.getBoolean(R.styleable.AlignTextView_alignOnlyOneLine, false)
        expandButtonId = array.getResourceId(R.styleable.AlignTextView_expandButton, 0)
        showMaxLines = maxLines
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later the layout's lines are justified between words; the custom
            // String drawing in onDraw places each line at the left padding with drawText.
            justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        array.recycle()
        // Pushes the inflated text color into paint, because onDraw draws with paint directly; the
        // override below keeps the two in step afterwards.
        setTextColor(currentTextColor)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        paint.color = color
    }

    /**
     * Reads the state from the button, so it is false whenever no button has been resolved.
     */
    val isExpanded: Boolean
        get() = expandButton?.isExpanded ?: false

    /**
     * Does nothing until the button has been found, since the current state lives on the button.
     */
    fun toggle() {
        expandButton?.let {
            setExpanded(!it.isExpanded)
        }
    }

    fun setExpanded(expanded: Boolean) {
        // Int.MAX_VALUE lets the layout produce every line, and collapsing returns to the captured
        // limit; changing maxLines requests a new layout and draw, where the last-line logic runs
        // again.
        maxLines = if (expanded) Int.MAX_VALUE else showMaxLines
        expandButton?.let {
            it.isExpanded = expanded
        }
    }

    override fun onDraw(canvas: Canvas) {
        val text = text
        // Spanned and other CharSequence text keep the default rendering and its styling; only a
        // plain String goes through the custom path.
        if (text !is String) {
            super.onDraw(canvas)
            return
        }
        val layout = layout
        val lineCount = layout.lineCount
        for (i in 0 until lineCount) {
            // Layout baselines are measured from the layout's top, so the top padding is added to
            // get the canvas y coordinate.
            val lineBounds = paddingTop + layout.getLineBaseline(i)
            val lineStart = layout.getLineStart(i)
            val lineEnd = layout.getLineEnd(i)
            if (alignOnlyOneLine && layout.lineCount == 1) {
                drawScaledText(
                    canvas,
                    text.subSequence(lineStart, lineEnd).toString(),
                    lineBounds.toFloat(),
                    StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                )
            } else {
                // The layout holds at most maxLines lines, so its last line is the last visible
                // one and the only one that may share space with the button.
                if (i == (layout.lineCount - 1)) {
                    // Offset within the line where the layout's own ellipsis starts, or 0 when the
                    // layout did not ellipsize this line, so a positive value means text was cut
                    // here.
                    val ellipsisCount = layout.getEllipsisStart(i)
                    // The button takes room only when the last line reaches the collapsed limit.
                    // With showMaxLines 3, a last line at index 2 asks for the width, while
                    // two-line text (last index 1) gets 0 and the button is hidden.
                    val width = getExpandButtonWidth(i >= (showMaxLines - 1))
                    if (width > 0) {
                        // Without the layout's ellipsis, the text runs from this line to the end
                        // of the whole text rather than to lineEnd, so text beyond the visible
                        // lines adds to the measured width and counts as overflow.
                        val lineText = if (ellipsisCount > 0) {
                            "${
                                text.subSequence(
                                    lineStart,
                                    lineStart + ellipsisCount
                                ).toString()
                            }${ELLIPSIS_END}"
                        } else {
                            text.subSequence(lineStart, text.length).toString()
                        }
                        val length = StaticLayout.getDesiredWidth(lineText, paint)
                        // 可用宽度 = 控件宽度 - 左右内边距 - 展开按钮宽度
                        val targetTextWidth =
                            (measuredWidth - paddingLeft - paddingRight - width).toFloat()
                        // Example: width 1000, padding 20 on each side and a 100 px button leave
                        // 860 px; a 950 px line overflows by 90 px and is cut, while an 800 px
                        // line fits.
                        if (length > targetTextWidth) {
                            if (isExpanded) {
                                // 是否是展开,展开状态下不计算省略号,直接绘制
                                canvas.drawText(
                                    lineText,
                                    paddingLeft.toFloat(),
                                    lineBounds.toFloat(),
                                    paint
                                )
                            } else {
                                // 截掉超出部分, 末尾补上省略号
                                val β_width = calculateOffset(lineText, (length - targetTextWidth))
                                val αText =
                                    lineText.substring(0, lineText.lastIndex - β_width)
                                canvas.drawText(
                                    "${αText}${ELLIPSIS_END}",
                                    paddingLeft.toFloat(),
                                    lineBounds.toFloat(),
                                    paint
                                )
                            }
                            // Overflow means some text is hidden or cut, so the button is shown.
                            // When collapsed it is anchored level with this view's bottom; when
                            // expanded it moves below the view.
                            expandButton?.isVisible = true
                            adjustExpandButton(isExpanded)
                        } else {
                            // 绘制所有文字
                            canvas.drawText(
                                lineText,
                                paddingLeft.toFloat(),
                                lineBounds.toFloat(),
                                paint
                            )
                            if (isExpanded) {
                                // 文本已全部显示, 按钮对齐到文本底部
                                expandButton?.isVisible = true
                                adjustExpandButton(false)
                            } else {
                                // 非展开状态, 控件不显示
                                expandButton?.isVisible = false
                            }
                        }
                    } else {
                        // With no room reserved for the button, the line is drawn with the
                        // layout's ellipsis when it applied one, and otherwise as the rest of the
                        // text from this line on.
                        val lineText = if (ellipsisCount > 0) {
                            "${
                                text.subSequence(
                                    lineStart,
                                    lineStart + ellipsisCount
                                ).toString()
                            }${ELLIPSIS_END}"
                        } else {
                            text.subSequence(lineStart, text.length).toString()
                        }
                        canvas.drawText(
                            lineText,
                            paddingLeft.toFloat(),
                            lineBounds.toFloat(),
                            paint
                        )
                    }
                } else {
                    // Every line other than the last is drawn whole.
                    drawScaledText(
                        canvas,
                        text.subSequence(lineStart, lineEnd).toString(),
                        lineBounds.toFloat(),
                        StaticLayout.getDesiredWidth(text, lineStart, lineEnd, paint)
                    )
                }
            }
        }
    }

    /**
     * @param line 每一行文本
     * @param lineBaseline 文本基线
     */
    private fun drawScaledText(
        canvas: Canvas,
        line: String,
        lineBaseline: Float,
        lineWidth: Float
    ) {
        if (line.isEmpty()) {
            return
        }
        // Each line is drawn from the left padding on the supplied baseline.
        val width = paddingLeft
        val wrappedWithLineBreak = line[line.lastIndex] == '\n'
        if (wrappedWithLineBreak || line.lastIndex == 0) {
            canvas.drawText(line, width.toFloat(), lineBaseline, paint)
        } else {
            canvas.drawText(line, width.toFloat(), lineBaseline, paint)
        }
    }

    /**
     * 计算偏移量
     */
    private fun calculateOffset(line: String, delta: Float): Int {
        // Grows the cut one character at a time, measuring the span [lastIndex - offset,
        // lastIndex), which leaves out the final character. Example: for "abcdefgh…" at 10 px per
        // letter and an excess of 25 px, offsets 1 and 2 measure 10 and 20 px, and offset 3
        // measures 30 px and is returned.
        var offset = 1
        while (offset <= line.lastIndex) {
            val realLength =
                StaticLayout.getDesiredWidth(line, line.lastIndex - offset, line.lastIndex, paint)
            if (realLength >= delta) {
                return offset
            }
            offset++
        }
        // When no span reaches the excess, returning lastIndex makes the caller keep an empty
        // prefix, so only the ellipsis is drawn; an empty line returns 0.
        return line.lastIndex.coerceAtLeast(0)
    }

    /**
     * 获取区域宽度
     */
    private fun getExpandButtonWidth(visible: Boolean): Int {
        // The lookup needs this view to sit in a ViewGroup parent and is skipped once the button
        // has been found.
        if (expandButton == null) {
            (parent as? ViewGroup)?.let {
                if (expandButtonId > 0) {
                    expandButton = it.findViewById(expandButtonId)
                    // 初始化时调整布局合适,整个line-height和文字一样
                    expandButton?.layout {
                        height = paint.getFontMetricsInt(null)
                    }
                }
            }
        }
        // Hides the button when it is not wanted. When it is wanted but still unmeasured (width 0,
        // as while GONE), it is made visible so a later measure gives it a width, and this pass
        // returns only its start margin.
        if (!visible || expandButton?.measuredWidth == 0) {
            expandButton?.isVisible = visible
        }
        return if (visible) {
            expandButton?.let {
                it.measuredWidth + it.marginStart
            } ?: 0
        } else {
            // 按钮不显示时宽度为0
            0
        }
    }

    /**
     * Re-anchors the button against this view's id. With ConstraintLayout params, expanded
     * constrains the button's top to this view's bottom and collapsed aligns the two bottoms; with
     * plain margin params, a top margin equal to the button's height pushes it down. Reassigning
     * layoutParams makes the button lay out again.
     */
    private fun adjustExpandButton(isExpanded: Boolean) {
        expandButton?.let { button ->
            val layoutParams = button.layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                if (isExpanded) {
                    layoutParams.topToBottom = id
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                } else {
                    layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
                    layoutParams.bottomToBottom = id
                }
                button.layoutParams = layoutParams
            } else if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.topMargin = if (isExpanded) layoutParams.height else 0
                button.layoutParams = layoutParams
            }
        }
    }

    companion object {
        /**
         * A single character, so truncation that drops the final character of an ellipsized line
         * removes exactly this mark before appending it again.
         */
        private const val ELLIPSIS_END = "…"
    }
}
