/*
 * Shows one weekday's detail at a time using two WeekdayDetailCard children that swap roles. The
 * card whose isSelected is true is the current one, and its tag holds the day index it shows;
 * getCurrent and getIndex read that state. select fills the other card, marks it selected and
 * slides it in while the current card slides out, so card1 and card2 alternate on each change of
 * day. setConfig and setCallback go to both cards so either one can become current.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.gallavio.R
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.features.domain.bean.SignInConfigInfo
import com.gallavio.features.domain.bean.WeekdayInfo

class WeekdayDetail @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.layout_weekday_detail, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val card1 = findViewById<WeekdayDetailCard>(R.id.card1)
        // card1 starts as the current card; card2 stays hidden until select hands it a day.
        card1.isSelected = true
        val card2 = findViewById<WeekdayDetailCard>(R.id.card2)
        card2.translationX = width.toFloat()
        findViewById<WeekdayDetailCard>(R.id.card2).gone()
    }

    fun setConfig(config: SignInConfigInfo) {
        findViewById<WeekdayDetailCard>(R.id.card1).setConfig(config)
        findViewById<WeekdayDetailCard>(R.id.card2).setConfig(config)
    }

    fun setCallback(callback: WeekdayDetailCard.Callback? = null) {
        findViewById<WeekdayDetailCard>(R.id.card1).setCallback(callback)
        findViewById<WeekdayDetailCard>(R.id.card2).setCallback(callback)
    }

    fun setTips(tips: String) {
        val card = getCurrent()
        card.setTips(tips)
    }

    fun select(index: Int, week: WeekdayInfo, newTips: String, restDays: Int) {
        // Asking for the day already shown does nothing, so the cards are not swapped without a
        // change.
        if (getIndex() == index) return

        var current = findViewById<WeekdayDetailCard>(R.id.card1)
        var old = findViewById<WeekdayDetailCard>(R.id.card2)

        // Whichever card is marked selected is the outgoing one.
        if (findViewById<WeekdayDetailCard>(R.id.card2).isSelected) {
            current = findViewById(R.id.card2)
            old = findViewById(R.id.card1)
        }
        val currentIndex = current.tag as? Int
        // Slide left when the new day lies after the current one (or no day is shown yet)
        val nextRight = currentIndex == null || currentIndex < index
        current.isSelected = false
        // Cancelling first stops a running slide, and its end action is then skipped, so an
        // earlier gone() cannot hide a card that is being shown again.
        current.animate().cancel()
        current.visible()
        current.animate()
            .translationX(if (nextRight) -width.toFloat() else width.toFloat())
            .withEndAction {
                current.gone()
            }
            .start()

        set(old, index, week, newTips, restDays)
        old.animate().cancel()
        old.visible()
        // The incoming card starts one width off-screen on the side opposite the exit; from tag 2
        // to index 4, the outgoing card moves to -width while this one starts at +width and slides
        // to 0.
        old.translationX = if (nextRight) width.toFloat() else -width.toFloat()
        old.animate()
            .translationX(0f)
            .start()
    }

    fun set(index: Int, week: WeekdayInfo, newTips: String, restDays: Int) {
        // Refreshes the current card in place, with no animation.
        val card = getCurrent()
        set(card, index, week, newTips, restDays)
    }

    private fun set(card: WeekdayDetailCard, index: Int, week: WeekdayInfo, newTips: String, restDays: Int) {
        card.isSelected = true
        card.tag = index
        card.set(index, week, newTips, restDays)
    }

    private fun getCurrent(): WeekdayDetailCard {
        val card1 = findViewById<WeekdayDetailCard>(R.id.card1)
        return findViewById(if (card1.isSelected) R.id.card1 else R.id.card2)
    }

    private fun getIndex(): Int {
        val card = getCurrent()
        // -1 means no day has been set yet, so any index passes the check in select.
        return card.tag as? Int ?: -1
    }

}
