/*
 * Renders one weekday: a background chosen by its position in the week, an action button whose
 * label and callback depend on the day's sign-in state, lunar and almanac texts, tips, and a
 * reward description built from SignInConfigInfo. set stores the day and sign-in count, and
 * setConfig reads them, so the description appears only once a non-empty day has been set. For
 * that reason set re-applies a stored non-empty config. Clicks are forwarded to the Callback given
 * through setCallback.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.load
import com.gallavio.core.extension.visible
import com.gallavio.features.domain.bean.SignInConfigInfo
import com.gallavio.features.domain.bean.WeekdayInfo
import kotlinx.android.synthetic.main.layout_weekday_detail_card.view.*

class WeekdayDetailCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Streak length compared against signInDays to choose the continuous-sign-in description.
    private var continuousDays: Int = 7
    private var signInDays: Int = 0
    private var week: WeekdayInfo = WeekdayInfo.empty()
    private var config: SignInConfigInfo = SignInConfigInfo.empty()

    private var callback: Callback? = null

    init {
        inflate(context, R.layout.layout_weekday_detail_card, this)
        // 16 dp on the top and sides only; the bottom padding stays at 0.
        val padding = 16.getDp()
        setPadding(padding, padding, padding, 0)
    }

    fun setConfig(config: SignInConfigInfo) {
        this.config = config
        if (week.isNotEmpty) {
            // When the count equals continuousDays, for example 7 of 7, the continuous text is
            // used, with a shared variant if the day was already shared. Any other count, such as
            // 3, falls to the default text.
            when (signInDays) {
                continuousDays -> {
                    if (week.hasShared) {
                        description.text = context.getString(R.string.text_desc_sign_in_continuous_shared, continuousDays, config.shareIntegral)
                    } else {
                        description.text = context.getString(R.string.text_desc_sign_in_continuous, continuousDays, config.shareIntegral)
                    }
                }
                else -> description.text = context.getString(R.string.text_desc_sign_in_default, continuousDays, config.shareIntegral)
            }
        }
    }

    fun setCallback(callback: Callback? = null) {
        this.callback = callback
    }

    fun setTips(text: String) {
        tips.text = text
    }

    fun set(index: Int, week: WeekdayInfo, newTips: String, signInDays: Int) {
        this.week = week
        this.signInDays = signInDays
        // Indexes 0 and 6 get end-cap backgrounds, so index is a 0-based position in a seven-day
        // row.
        when (index) {
            0 -> setBackgroundResource(R.drawable.bg_label_weekday_first)
            6 -> setBackgroundResource(R.drawable.bg_label_weekday_last)
            else -> setBackgroundResource(R.drawable.bg_label_weekday)
        }
        when {
            week.hasSignIn -> {
                submitButton.isEnabled = true
                submitButton.click {
                    callback?.shareTo(week)
                }
                submitText.setText(R.string.action_to_share)
                moneyFlag.gone()
                supplementaryCredits.gone()
            }
            week.isToday -> {
                submitButton.isEnabled = true
                submitButton.click {
                    callback?.signIn(week, false)
                }
                submitText.setText(R.string.action_sign_in)
                moneyFlag.gone()
                supplementaryCredits.gone()
            }
            week.canSupplementary -> {
                submitButton.isEnabled = true
                submitButton.click {
                    callback?.signIn(week, true)
                }
                submitText.setText(R.string.action_supplementary_sign_in)
                moneyFlag.visible()
                supplementaryCredits.visible()
                supplementaryCredits.text = config.supplementIntegral.toString()
            }
            else -> {
                submitButton.isEnabled = false
                submitText.setText(R.string.text_not_sign_in)
                moneyFlag.gone()
                supplementaryCredits.gone()
            }
        }
        // Rebuilds the description now that week and signInDays hold the new day.
        if (config.isNotEmpty()) {
            setConfig(config)
        }
        image.load(week.image())
        dateText.text = "${week.lunar}\n${week.suiCiList.joinToString(" ")}"
        dayText.text = week.day.toString()
        descYi.text = week.descYi
        descJi.text = week.descJi
        // An empty newTips falls back to the day's own tips.
        tips.text = if (newTips.isNotEmpty()) newTips else week.tips()
        // The edit button shows only for a day that can be made up, or for today before it is
        // signed in.
        editButton.visibility = if ((week.hasSignIn || !week.isToday) && !week.canSupplementary) View.GONE else View.VISIBLE
        editButton.click {
            callback?.editTips(week)
        }
    }

    // Implemented by the host; signIn's flag tells a supplementary sign-in apart from a normal
    // sign-in for today.
    interface Callback {
        fun shareTo(week: WeekdayInfo)
        fun signIn(week: WeekdayInfo, isSupplement: Boolean)
        fun editTips(week: WeekdayInfo)
    }

}
