/*
 * Load-more footer for a SmartRecyclerView: a centred row holding a spinning loading icon and a
 * status text for loading, failure and completion. The recycler view passes itself to
 * shouldLoadMore, which also returns the constructor flag. The footer keeps that reference so a
 * tap can start loading again, for example after a failure. The other callbacks only switch icon
 * visibility, the rotation animation and the text.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import com.gallavio.R
import com.gallavio.core.extension.Animations
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.getTextColor
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.visible

class ClassicalFooter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val shouldLoadMore: Boolean = false,
    @ColorInt textColor: Int = getTextColor(context),
    private val hideWhenComplete: Boolean = false
) : FrameLayout(context, attrs, defStyleAttr), LoadMoreView {

    private val root by lazy { LinearLayout(context) }
    private val arrowImg: ImageView
    private val textTitle: TextView
    /**
     * Set on every shouldLoadMore call; the last caller wins.
     */
    private lateinit var recyclerView: SmartRecyclerView

    /**
     * Both padding properties act on the inner row and replace the 20dp set in init.
     */
    var topPadding: Int
        set(value) = root.setTopPadding(value)
        get() = root.paddingTop

    var bottomPadding: Int
        set(value) = root.setBottomPadding(value)
        get() = root.paddingBottom

    init {
        root.orientation = LinearLayout.HORIZONTAL
        root.gravity = Gravity.CENTER_VERTICAL
        addView(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (root.layoutParams as LayoutParams).gravity = Gravity.CENTER

        arrowImg = ImageView(context)
        arrowImg.setImageResource(R.drawable.ic_loading)
        arrowImg.scaleType = ImageView.ScaleType.CENTER
        arrowImg.imageTintList = ColorStateList.valueOf(textColor)
        root.addView(arrowImg)

        textTitle = TextView(context)
        textTitle.textSize = 14f
        textTitle.setTextColor(textColor)
        textTitle.setPadding(20, 0, 20, 0)
        root.addView(textTitle)

        root.setPadding(0, 20.dp.toInt(), 0, 20.dp.toInt())

        // A tap relies on shouldLoadMore having run first; before that, the lateinit recyclerView
        // is unset and reading it throws.
        click { recyclerView.startLoadMore() }
    }

    override fun shouldLoadMore(recyclerView: SmartRecyclerView): Boolean {
        this.recyclerView = recyclerView
        return shouldLoadMore
    }

    override fun onLoadMore(recyclerView: SmartRecyclerView) {
        // Shows the row again, since onComplete may have hidden it.
        root.visible()
        arrowImg.visible()
        arrowImg.startAnimation(Animations.rotation())
        textTitle.setText(R.string.text_loading)
    }

    override fun onError(recyclerView: SmartRecyclerView, errorCode: Int) {
        // The row stays visible with only the text, so the tap target stays on screen.
        arrowImg.clearAnimation()
        arrowImg.gone()
        textTitle.setText(R.string.text_load_failed)
    }

    /**
     * Leaves the last state shown unchanged, unless the footer hides when complete.
     */
    override fun onComplete(recyclerView: SmartRecyclerView, hasMore: Boolean) {
        if (hideWhenComplete) {
            arrowImg.clearAnimation()
            root.gone()
        }
    }

}
