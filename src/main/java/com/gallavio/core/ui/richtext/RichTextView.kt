/*
 * Displays rich text as a vertical stack of child views: fromHtml parses HTML into spans, and
 * fromSpanList rebuilds the children, one TextView per non-blank text span and one ImageLayout per
 * image span. Text size and color come from the RichTextEditor attributes. withTags and
 * withImageClickAction configure image children, and tags only reach images created after they are
 * set.
 */
package com.gallavio.core.ui.richtext

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.gallavio.R
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.textColorPrimary
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager

class RichTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var viewTagIndex: Int = 0
    private var builderFactory: BuilderFactory = BuilderFactory()
    private var tags: String = ""

    private var imageClickAction: ((View, String) -> Unit)? = null

    private val textSize: Int
    private val textColor: Int

    init {
        orientation = VERTICAL
        // The size is kept in pixels and later applied with COMPLEX_UNIT_PX, so it is not scaled
        // twice.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichTextEditor)
        // The 16 default is in pixels, not dp.
        textSize = typedArray.getDimensionPixelSize(R.styleable.RichTextEditor_rtTextSize, 16)
        textColor = typedArray.getColor(R.styleable.RichTextEditor_rtTextColor, context.textColorPrimary)
        typedArray.recycle()
    }

    fun fromHtml(html: String) {
        fromSpanList(html.toSpanList())
    }

    fun fromSpanList(spans: List<SpanInfo>) {
        // Every call replaces all children and restarts the tag count at 0.
        removeAllViews()

        viewTagIndex = 0
        // Blank text spans are dropped before indexing, so each index is the child's position in
        // the filtered list and views are appended in order.
        spans.filterNot { span ->
            span is TextSpanInfo && span.text.isBlank()
        }.forEachIndexed { index, spanInfo ->
            when (spanInfo) {
                is TextSpanInfo -> {
                    addTextAtIndex(index, spanInfo.text)
                }

                is ImageSpanInfo -> {
                    addImageAtIndex(index, spanInfo.path)
                }
            }
        }
    }

    fun withTags(tags: String) = also {
        this.tags = tags
    }

    fun withImageClickAction(action: ((View, String) -> Unit)?) = also {
        imageClickAction = action
    }

    private fun addTextAtIndex(index: Int, str: CharSequence) {
        newTextView().run {
            text = str
            FaceManager.handlerEmojiText(this, str.toString(), true)
            // Margins are set after addView, which supplies LinearLayout params when the view has
            // none: 4 dp above and below.
            addView(this, index)

            (layoutParams as LayoutParams).setMargins(0, 4.dp, 0, 4.dp)
        }
    }

    private fun addImageAtIndex(index: Int, path: String) {
        newImageLayout().run {
            setImage(tags, path)
            addView(this, index)

            (layoutParams as LayoutParams).setMargins(0, 4.dp, 0, 4.dp)
        }
    }

    private fun newTextView(): TextView {
        return this@RichTextView.builderFactory.newTextView(context).apply {
            // Tags count up across text and image children, e.g. text, image, text get 0, 1, 2.
            tag = viewTagIndex++
            setTextSize(TypedValue.COMPLEX_UNIT_PX, this@RichTextView.textSize.toFloat())
            setTextColor(this@RichTextView.textColor)
        }
    }

    private fun newImageLayout(): ImageLayout {
        // The delete button is hidden; clicks go through imageClickAction read at click time, so
        // setting it later still works and null ignores clicks.
        return this@RichTextView.builderFactory.newImageLayout(context).indexTag(viewTagIndex++)
            .withoutDelete().withClickAction { view, path ->
                imageClickAction?.invoke(view, path)
            }
    }
}
