/*
 * Switches between two stacked child views by sliding them sideways, so one card can show content
 * for a new index while the other slides away. Each card's selected flag marks which one is in
 * front, and its tag holds the index it shows. select compares the target with that tag to pick a
 * direction, then changeCard swaps the flags and animates both cards.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.visible

class CardSet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val card1: View by lazy { getChildAt(0) }
    private val card2: View by lazy { getChildAt(1) }

    // 当前
    private val current get() = if (card1.isSelected) card1 else card2

    /**
     * -1 when the front card has no Int tag yet, as right after inflation.
     */
    private val index get() = (current.tag as? Int) ?: -1

    override fun onFinishInflate() {
        super.onFinishInflate()
        card1.isSelected = true
        card2.translationX = width.toFloat()
        card2.invisible()
    }

    fun select(index: Int) {
        if (this.index == index) return
        val current = if (card2.isSelected) card2 else card1
        val next = if (card2.isSelected) card1 else card2
        // A target at or below the shown index slides right. For example, shown 3 and target 1
        // gives 3 >= 1, so the direction is RIGHT. With no tag yet, the direction falls back to
        // LEFT.
        val isLeft = (current.tag as? Int)?.let { it >= index } == true
        val direction =
            if (isLeft) Direction.RIGHT else Direction.LEFT
        this.changeCard(current = current, next = next, direction = direction, index = index)
    }

    private enum class Direction {
        LEFT, RIGHT
    }

    private fun changeCard(current: View, next: View, direction: Direction, index: Int) {
        // 当前视图切换
        current.isSelected = false
        current.animate().cancel()
        current.visible()
        current.animate()
            .translationX(if (direction == Direction.LEFT) -width.toFloat() else width.toFloat())
            .withEndAction { current.invisible() }
            .start()
        // 下一个视图切换
        next.isSelected = true
        next.tag = index
        next.animate().cancel()
        next.visible()
        next.translationX = if (direction == Direction.RIGHT) -width.toFloat() else width.toFloat()
        next.animate().translationX(0f).start()
    }
}
