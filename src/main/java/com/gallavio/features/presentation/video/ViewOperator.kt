package com.gallavio.features.presentation.video

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Swaps the editor's bottom bar for one bottom panel at a time, added at the bottom of [container].
 * A panel that needs room has the preview shrunk, from its top edge, to fit above it.
 */
class ViewOperator(
    private val container: ViewGroup,
    private val bottomLayout: View,
    private val preview: View
) {
    private var bottomView: BaseBottomView? = null

    fun showBottomView(view: BaseBottomView) {
        hideBottomView()
        bottomView = view
        bottomLayout.visibility = View.INVISIBLE
        container.addView(view, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        if (view.isPlayerNeedZoom() && preview.height > 0) {
            val scale = ((container.height - view.getCalculateHeight()).toFloat() / preview.height).coerceIn(0f, 1f)
            preview.pivotX = preview.width / 2f
            preview.pivotY = 0f
            preview.animate().scaleX(scale).scaleY(scale).start()
        }
    }

    fun hideBottomView() {
        bottomView?.removeSelf()
        bottomView = null
        preview.animate().scaleX(1f).scaleY(1f).start()
        bottomLayout.visibility = View.VISIBLE
    }
}
