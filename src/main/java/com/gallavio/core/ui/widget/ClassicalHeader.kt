/*
 * Pull-to-refresh header for SmartRefreshLayout: an arrow icon and a text line that follow the
 * pull, refresh and finish phases. onScroll flips the arrow and text once when the pull crosses
 * the full refresh height, and flips them back when it drops under. onRefresh, onComplete and
 * onHide swap in a spinning loading icon and then the result text. Two flags carry state between
 * callbacks: attain records which side of the threshold the pull was last on, and isReset blocks
 * scroll updates from onRefresh until onReset.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.gallavio.R
import com.gallavio.core.extension.Animations
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.getTextColorHint

class ClassicalHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RefreshHeader {

    private val arrowImg: AppCompatImageView
    private val textTitle: AppCompatTextView

    /**
     * True once percent has reached 1 during the current pull, so the flip runs only on each
     * crossing, not on every scroll event.
     */
    private var attain = false
    private var isReset = true

    override fun refreshHeight(): Int = this.height

    /**
     * Lets the header be pulled 20dp beyond its own height.
     */
    override fun maxOffsetHeight(): Int = this.height + 20.dp.toInt()

    init {
        val textColor = getTextColorHint(context)
        val contentView =
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
            }
        // -2 is WRAP_CONTENT for both width and height; addView gives FrameLayout params, which
        // the next line casts in order to centre the row.
        addView(contentView, -2, -2)
        (contentView.layoutParams as LayoutParams).gravity = Gravity.CENTER

        arrowImg = AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER
            setImageResource(R.drawable.ic_arrow_down)
            imageTintList = ColorStateList.valueOf(textColor)
        }
        contentView.addView(arrowImg, 20.dp.toInt(), 20.dp.toInt())

        textTitle = AppCompatTextView(context).apply {
            textSize = 13f
            setText(R.string.text_pull_down_to_refresh)
            setTextColor(textColor)
            setPadding(20, 0, 20, 0)
        }
        contentView.addView(textTitle)

        contentView.setPadding(0, 15.dp.toInt(), 0, 15.dp.toInt())
    }

    override fun onReset(refreshLayout: SmartRefreshLayout) {
        arrowImg.setImageResource(R.drawable.ic_arrow_down)
        textTitle.setText(R.string.text_pull_down_to_refresh)
        isReset = true
        // Shows the arrow again after onComplete or onHide set it to GONE.
        arrowImg.visibility = View.VISIBLE
    }

    override fun onPrepare(refreshLayout: SmartRefreshLayout) {
        arrowImg.setImageResource(R.drawable.ic_arrow_down)
        textTitle.setText(R.string.text_pull_down_to_refresh)
    }

    override fun onRefresh(refreshLayout: SmartRefreshLayout) {
        arrowImg.setImageResource(R.drawable.ic_loading)
        arrowImg.startAnimation(Animations.rotation())
        textTitle.setText(R.string.text_refreshing)
        isReset = false
    }

    override fun onComplete(refreshLayout: SmartRefreshLayout, isSuccess: Boolean) {
        arrowImg.clearAnimation()
        arrowImg.visibility = View.GONE
        textTitle.setText(if (isSuccess) R.string.text_refresh_success else R.string.text_refresh_failed)
    }

    override fun onHide(refreshLayout: SmartRefreshLayout) {
        arrowImg.clearAnimation()
        arrowImg.visibility = View.GONE
        textTitle.setText(R.string.text_refresh_complete)
    }

    override fun onScroll(refreshLayout: SmartRefreshLayout, distance: Int, percent: Float, refreshing: Boolean) {
        if (!refreshing && isReset) {
            // For example, percent going from 0.8 to 1.05 turns the arrow to -180 degrees and
            // shows the release text. Falling back to 0.9 turns it to 0 and restores the pull
            // text.
            if (percent >= 1f && !attain) {
                attain = true
                textTitle.setText(R.string.text_release_to_refresh)
                arrowImg.animate().rotation(-180f).start()
            } else if (percent < 1f && attain) {
                attain = false
                arrowImg.animate().rotation(0f).start()
                textTitle.setText(R.string.text_pull_down_to_refresh)
            }
        }
    }

    override fun failingRetention(): Long = 300

    override fun succeedRetention(): Long = 300

}
