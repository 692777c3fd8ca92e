/*
 * Builds a horizontal row of 30dp medal icons, one per MedalInfo, with an arrow image between each
 * pair of neighbouring icons. Each icon's tag holds its list index. setPosition uses that tag to
 * enlarge the matching icon and shrink the other icons back; arrows have no tag and are skipped.
 * Tapping an icon passes its index to the listener and then highlights it. Calling set again
 * rebuilds the whole row.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.children
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.lazyLoad
import com.gallavio.features.domain.bean.MedalInfo

class MedalStepView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }


    /**
     * Cancelling first stops a running scale animation from finishing after the new one. A
     * position that matches no tag shrinks every icon to 1.0.
     */
    fun setPosition(position: Int) {
        children.forEach {
            if (it.tag == position) {
                it.animate().cancel()
                it.animate().scaleX(1.1f).scaleY(1.1f).start()
            } else if (it.tag != null) {
                it.animate().cancel()
                it.animate().scaleX(1.0f).scaleY(1.0f).start()
            }
        }
    }

    fun set(steps: List<MedalInfo>, clickListener: (Int) -> Unit) {
        // Clears the icons and arrows from any earlier call, so an empty list leaves the view
        // empty.
        removeAllViews()

        steps.forEachIndexed { index, info ->
            val view = AppCompatImageView(context)
            // A non-empty icon URL is loaded remotely; otherwise the local taskIcon resource is
            // shown.
            if (info.icon.isNotEmpty()) {
                view.lazyLoad(info.icon, GlideRequestOptions.MEDAL)
            } else {
                view.setImageResource(info.taskIcon)
            }
            // Medals not yet gained are dimmed to 0.34 alpha.
            view.alpha = if (info.gained) 1.0f else 0.34f
            view.tag = index
            view.click {
                clickListener(index)
                setPosition(index)
            }
            val params = LayoutParams(30.dp, 30.dp)
            params.gravity = Gravity.CENTER_VERTICAL
            addView(view, params)

            // Arrows go only between icons. For 3 steps, lastIndex is 2, so arrows follow indexes
            // 0 and 1, giving icon-arrow-icon-arrow-icon.
            if (index < steps.lastIndex) {
                val arrow = AppCompatImageView(context)
                arrow.setImageResource(R.drawable.ic_medal_step_arrow)
                val arrowParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                arrowParams.gravity = Gravity.CENTER_VERTICAL
                arrowParams.marginStart = 4.dp
                arrowParams.marginEnd = 4.dp
                addView(arrow, arrowParams)
            }
        }
    }
}
