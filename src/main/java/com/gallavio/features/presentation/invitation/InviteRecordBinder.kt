/*
 * Binds one invitation record row: a masked mobile number, the invite date, the login status text,
 * and a status label driven by the numeric invitedStatus. Each handled status code sets the
 * label's text size, color, text and its enabled, activated and selected flags. That way a reused
 * row never keeps another record's look for those properties. Only codes 1 and 5 attach a click
 * handler, which hands the bound record to the clickListener given at construction. Codes outside
 * 1 to 5 leave the label as it was.
 */
package com.gallavio.features.presentation.invitation

import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.secret
import com.gallavio.core.extension.textColorLight
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.InviteRecordInfo

import kotlinx.android.synthetic.main.layout_fragment_recommend_invite_record.view.*

import java.text.SimpleDateFormat
import java.util.Locale

class InviteRecordBinder(
    private val clickListener: (InviteRecordInfo) -> Unit
) : BaseItemBinder<InviteRecordInfo> {
    override fun layoutId(): Int {
        return R.layout.layout_fragment_recommend_invite_record
    }

    /**
     * Built on first bind and reused for every row of this binder. Locale.ENGLISH keeps the
     * yyyy/MM/dd output the same whatever the device language is.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH)
    }

    override fun bind(itemView: View, item: InviteRecordInfo, position: Int) {
        // The number goes through the secret extension rather than being shown raw.
        itemView.mobile.text = item.mobile.secret

        itemView.date.text = dateFormat.format(item.invitedDate)
        itemView.loginStatus.text = item.loginStatus

        when (item.invitedStatus) {
            // statuses that can still be reminded
            1, 5 -> {
                itemView.invitedStatus.textSize = 12f
                itemView.invitedStatus.setTextColor(itemView.context.textColorLight)
                // A record that has already been reminded shows the has-remind label, disabled and
                // activated. Otherwise it shows the wake action and is enabled.
                if (item.hasRemind) {
                    itemView.invitedStatus.setText(R.string.label_has_remind)
                    itemView.invitedStatus.isEnabled = false
                    itemView.invitedStatus.isActivated = true
                } else {
                    itemView.invitedStatus.setText(R.string.action_to_wake)
                    itemView.invitedStatus.isEnabled = true
                    itemView.invitedStatus.isActivated = false
                }
                itemView.invitedStatus.isSelected = false
                // The listener passes the whole bound record, so the caller knows which invitee to
                // remind.
                itemView.invitedStatus.click {
                    clickListener.invoke(item)
                }
            }

            // Status 2 is the only branch that sets isSelected to true.
            2 -> {
                itemView.invitedStatus.textSize = 12f
                itemView.invitedStatus.setTextColor(itemView.context.textColorLight)
                itemView.invitedStatus.setText(R.string.label_invite_success)
                itemView.invitedStatus.isEnabled = false
                itemView.invitedStatus.isActivated = false
                itemView.invitedStatus.isSelected = true
            }

            // Status 4 uses the primary text color, unlike the light color used for statuses 1, 2
            // and 5.
            4 -> {
                itemView.invitedStatus.textSize = 12f
                itemView.invitedStatus.setTextColor(itemView.context.textColorPrimary)
                itemView.invitedStatus.setText(R.string.label_invalid_user)
                itemView.invitedStatus.isEnabled = false
                itemView.invitedStatus.isActivated = false
                itemView.invitedStatus.isSelected = false
            }

            // Status 3 is the only branch that uses 14 sp text instead of 12.
            3 -> {
                itemView.invitedStatus.textSize = 14f
                itemView.invitedStatus.setTextColor(itemView.context.textColorPrimary)
                itemView.invitedStatus.setText(R.string.label_expired)
                itemView.invitedStatus.isEnabled = false
                itemView.invitedStatus.isActivated = false
                itemView.invitedStatus.isSelected = false
            }
        }
    }
}
