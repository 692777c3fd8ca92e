/*
 * Pairs each notification kind with the drawable and string resource used to show it. The
 * constants carry no behaviour, only these two resource ids.
 */
package com.gallavio.features.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gallavio.R

enum class NotificationType(@DrawableRes val icon: Int, @StringRes val message: Int) {
    PUBLISH(R.drawable.ic_notification_at_publish, R.string.text_notification_at_publish),
    QUESTION(R.drawable.ic_notification_at_question, R.string.text_notification_at_question),
    CHAT(R.drawable.ic_notification_at_chat, R.string.text_notification_at_chat),
    ATTENTION(R.drawable.ic_notification_at_attention, R.string.text_notification_at_attention)
}
