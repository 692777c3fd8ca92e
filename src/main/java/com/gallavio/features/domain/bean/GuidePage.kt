/*
 * Builds a full-screen guide overlay for one anchor view: the anchor's on-screen rectangle,
 * widened by padding, becomes both an empty highlight view and the hole rectangle given to the
 * mask background. The arrow, content, button and indicator elements are then attached in a chain,
 * each positioned against the id of the one before, starting from the highlight view. The overlay
 * consumes every touch, so the page beneath cannot be used while it is shown.
 */
package com.gallavio.features.domain.bean

import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.core.extension.colorMask_6P
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.drawable.GuidePageBackground

data class GuidePage(
        val id: String = String.empty(),
        val position: Int = 0,
        val arrow: PageElement = PageElement.empty(),
        val content: PageElement = PageElement.empty(),
        val button: PageElement = PageElement.empty(),
        val indicator: PageElement = PageElement.empty(),
        val padding: FloatArray = FloatArray(4)
) {
    companion object {
        /**
         * Shared by every GuidePage and overwritten on each layout call, so its value is only
         * meaningful until that call returns.
         */
        private val bounds by lazy { Rect() }
    }

    fun layout(anchor: View, action: ((ViewGroup) -> Unit)? = null): ConstraintLayout {
        val layout = ConstraintLayout(anchor.context)
        // 提高硬件加速
        layout.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        //拦截页面的touch事件
        layout.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                return true
            }
        })
        // Fills bounds with the anchor's visible area in window coordinates, which the margins
        // below use against the overlay's parent edges.
        anchor.getGlobalVisibleRect(bounds)
        bounds.apply {
            // Padding is in dp, ordered left, top, right, bottom; for example, a padding of 8 on
            // the left moves the left edge 8dp further out.
            left -= padding[0].dp
            top -= padding[1].dp
            right += padding[2].dp
            bottom += padding[3].dp
        }

        val highlightView = View(anchor.context).apply {
            // The layout's hash code serves as an id so the arrow can be constrained to this view.
            id = layout.hashCode()
            val params = ConstraintLayout.LayoutParams(bounds.width(), bounds.height()).apply {
                marginStart = bounds.left
                topMargin = bounds.top
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            }
            layout.addView(this, params)
        }
        layout.background = GuidePageBackground(anchor.context.colorMask_6P, RectF(bounds))

        // This order matters because each element needs the id returned by the previous attach.
        val arrowId = arrow.attachTo(layout, highlightView.id).id
        val contentId = content.attachTo(layout, arrowId).id
        val btnId = button.attachTo(layout, contentId, action).id
        indicator.attachTo(layout, btnId)
        return layout
    }
}
