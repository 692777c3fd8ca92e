/*
 * Binds a system-message row that spans the full grid width, showing the title, relative time and
 * content, plus a bottom link area only when the message has a link. The constructor's listener
 * receives the bound MessageInfo on click, and the row's enabled state follows hasLink.
 */
package com.gallavio.features.presentation.message

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.MessageInfo
import kotlinx.android.synthetic.main.layout_fragment_message_list_system.view.*

class SystemMessageBinder(
    private val clickListener: (MessageInfo) -> Unit
) : BaseItemBinder<MessageInfo> {
    // Returning the manager's own span count makes each system row fill a whole grid row, e.g. 3
    // of 3 spans.
    override fun spanCount(manager: GridLayoutManager): Int = manager.spanCount


    override fun bind(itemView: View, item: MessageInfo, position: Int) {
        with(itemView) {
            title.text = item.title(context)
            createdAt.text = item.createdAt.moment(context)
            content.text = item.content
            // Both branches set the margin and visibility, so a reused row never keeps the other
            // layout. With a link, the content sits flush on the link area; without one, a 16dp
            // margin gives spacing.
            if (item.hasLink()) {
                content.setBottomMargin(0)
                bottomLayout.visible()
                linkText.text = item.linkText(context)
            } else {
                content.setBottomMargin(16.dp)
                bottomLayout.gone()
            }
            isEnabled = item.hasLink()
            // The listener is re-attached on each bind, so it receives the item currently in this
            // row.
            click { clickListener(item) }
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_message_list_system
}
