/*
 * Binds a HeaderInfo item into a list row by filling the message header layout's title view with
 * the item's title.
 */
package com.gallavio.features.presentation.message.send

import android.view.View
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.HeaderInfo

class HeaderBinder : BaseItemBinder<HeaderInfo> {
    override fun bind(itemView: View, item: HeaderInfo, position: Int) {
        // The lookup runs again on every bind, and it relies on the layout from layoutId holding a
        // MediumBoldTextView with id title.
        itemView.findViewById<MediumBoldTextView>(R.id.title).setText(item.title)
    }

    override fun layoutId(): Int = R.layout.layout_fragment_message_header
}
