package com.gallavio.features.presentation.chat

import android.view.View

import com.gallavio.R
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible

import kotlinx.android.synthetic.main.layout_fragment_chat_group_members_item.view.*

internal fun setActiveStatus(itemView: View, status: Int) {
    // Status 0 hides the whole badge, 1 and 2 show a text label, and 3 shows the icon instead. Any
    // other value leaves the views as the recycled row last had them.
    when (status) {
        0 -> itemView.activeStatus.gone()
        1 -> {
            itemView.activeStatus.visible()
            itemView.activeStatusText.visible()
            itemView.activeStatusIcon.gone()
            itemView.activeStatusText.setText(R.string.text_low_key)
        }
        2 -> {
            itemView.activeStatus.visible()
            itemView.activeStatusText.visible()
            itemView.activeStatusIcon.gone()
            itemView.activeStatusText.setText(R.string.text_active)
        }
        3 -> {
            itemView.activeStatus.visible()
            itemView.activeStatusText.gone()
            itemView.activeStatusIcon.visible()
        }
    }
}
