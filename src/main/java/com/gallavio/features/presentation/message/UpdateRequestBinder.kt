/*
 * Binds one update-request row for a list adapter. The adapter takes the row layout from layoutId
 * and calls bind for each position. bind loads the avatar with the avatar request options. It then
 * shows or hides the master flag and sets its icon from the item's role. It also fills the
 * nickname and a relative creation time, and sends row clicks to the listener passed into the
 * constructor.
 */
package com.gallavio.features.presentation.message

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.moment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.UpdateRequestInfo

class UpdateRequestBinder(
    private val clickListener: (UpdateRequestInfo) -> Unit
) : BaseItemBinder<UpdateRequestInfo> {
    override fun layoutId() = R.layout.layout_fragment_message_list_update_item

    override fun bind(itemView: View, item: UpdateRequestInfo, position: Int) {
        itemView.findViewById<ImageView>(R.id.avatar).lazyLoad(
            item.avatar,
            GlideRequestOptions.AVATAR
        )
        // Visibility is set on every bind, not only when shown, because a recycled row keeps the
        // state of the item it last held.
        itemView.findViewById<AppCompatImageView>(R.id.masterFlag).visibility =
            if (item.isMaster) View.VISIBLE else View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.masterFlag)
            .setImageResource(item.role.icon)
        itemView.findViewById<MediumBoldTextView>(R.id.name).text = item.nickname
        itemView.findViewById<AppCompatTextView>(R.id.createdAt).text =
            item.createdAt.moment(itemView.context)
        // The click lambda captures this item, so the listener receives the row's current entry.
        itemView.click {
            clickListener.invoke(item)
        }
    }
}
