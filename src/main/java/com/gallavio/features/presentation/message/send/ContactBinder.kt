/*
 * Binds one ContactInfo into a contact row: the name, the avatar loaded with the avatar request
 * options, a master flag, and a click that hands the item to the listener given at construction.
 */
package com.gallavio.features.presentation.message.send

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ContactInfo

class ContactBinder(
    private val clickListener: (ContactInfo) -> Unit
) : BaseItemBinder<ContactInfo> {

    override fun layoutId() = R.layout.layout_fragment_message_list_contact

    override fun bind(itemView: View, item: ContactInfo,position :Int) {
        itemView.findViewById<MediumBoldTextView>(R.id.name).text = item.name
        itemView.findViewById<AppCompatImageView>(R.id.avatar)
            .lazyLoad(item.avatar, GlideRequestOptions.AVATAR)
        // The flag is visible only when isMaster, but its image is set from role.icon in both
        // cases, so a hidden flag still gets an icon.
        itemView.findViewById<AppCompatImageView>(R.id.masterFlag).visibility = if (item.isMaster) View.VISIBLE else View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.masterFlag).setImageResource(item.role.icon)
        // The click lambda captures this item, so a reused row reports the item it was most
        // recently bound to.
        itemView.click { clickListener(item) }
    }
}
