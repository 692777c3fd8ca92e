/*
 * Describes a decorative image placed beside an anchor view inside a ConstraintLayout, with the
 * drawable named by a string. Its position is set by align and two dp margins. attachTo creates
 * the image view, resolves the drawable by name, wires an optional click action, and adds the view
 * with constraints built from the align flags.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.dpf
import com.gallavio.core.extension.empty
import kotlin.text.endsWith
import kotlin.text.startsWith

data class PageElement(
    /** 资源文件名 */
    val drawable: String = String.empty(),
    /** 边距 */
    val marginV: Float = 0f,
    val marginH: Float = 0f,
    val align: String = "center"
) {
    /**
     * "bottom" or any value ending in "Bottom" places the image above the anchor; every other
     * value places it below.
     */
    private val isAlignBottom get() = align.run { equals("bottom") || endsWith("Bottom") }
    /**
     * This flag is tested before isAlignCenter, so "rightBottom" aligns to the anchor's end while
     * sitting above it.
     */
    private val isAlignRight get() = align.startsWith("right")
    private val isAlignCenter get() = align == "center" || align == "top" || align == "bottom"

    fun attachTo(
        layout: ConstraintLayout, targetId: Int,
        action: ((ViewGroup) -> Unit)? = null
    ) = AppCompatImageView(layout.context).let {
        it.id = it.hashCode()
        it.setImageResource(getDrawableId(it.context))
        // The click action receives the parent layout, not the image view.
        it.click { action?.invoke(layout) }
        layout.addView(it, it.layoutParams(targetId))
        return@let it
    }

    private fun View.layoutParams(anchorId: Int) =
        ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also {
            if (isAlignBottom) {
                it.bottomToTop = anchorId
                it.bottomMargin = marginV.dp
            } else {
                it.topToBottom = anchorId
                it.topMargin = marginV.dp
            }
            when {
                isAlignRight -> {
                    it.endToEnd = anchorId
                    it.marginEnd = marginH.dp
                }
                isAlignCenter -> {
                    it.startToStart = PARENT_ID
                    it.endToEnd = PARENT_ID
                }
                else -> {
                    it.startToStart = anchorId
                    if (marginH >= 0) {
                        it.marginStart = marginH.dp
                    } else {
                        translationX = marginH.dpf
                    }
                }
            }
        }

    /**
     * getIdentifier returns 0 when no drawable has this name.
     */
    private fun getDrawableId(ctx: Context) = ctx.resources.getIdentifier(
        drawable, "drawable", ctx.packageName
    )

    companion object {
        // empty() returns this one shared instance instead of building a new one on each call.
        private val EMPTY = PageElement()
        fun empty() = EMPTY
    }
}
