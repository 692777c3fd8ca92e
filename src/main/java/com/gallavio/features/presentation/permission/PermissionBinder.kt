/*
 * Binds one PermissionInfo row in the permissions popup's list: it sets the icon and name from the
 * item and checks the item's permissions again on every bind, so the request flag and the row's
 * activated state follow the current result of needRequest.
 */
package com.gallavio.features.presentation.permission

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.needRequest
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.PermissionInfo

class PermissionBinder : BaseItemBinder<PermissionInfo> {

    override fun layoutId(): Int = R.layout.layout_popup_permission_item

    override fun bind(itemView: View, item: PermissionInfo, position: Int) {
        // true when none of the item's permissions still has to be requested
        val needRequest = itemView.context.needRequest(*item.permission.toTypedArray()).isEmpty()
        itemView.findViewById<AppCompatImageView>(R.id.icon).setImageResource(item.icon)
        itemView.findViewById<MediumBoldTextView>(R.id.name).setText(item.name)
        // The flag and the activated state use the same check: when needRequest returns an empty
        // result, the flag shows and the row is activated; otherwise the flag is GONE and takes no
        // space.
        itemView.findViewById<AppCompatImageView>(R.id.requestFlag).visibility =
            if (needRequest) View.VISIBLE else View.GONE
        itemView.isActivated = needRequest
    }
}
