/*
 * Binds a MainMenuInfo to a menu item view: a full bind sets the icon, title, click handler and
 * dot badge, while a payload bind only animates the badge for an unpaid order count. Badge
 * visibility and click handling come from the two injected lambdas, so the binder keeps no state
 * of its own.
 */
package com.gallavio.features.presentation.main

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.flyco.tablayout.widget.MsgView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.hide
import com.gallavio.core.extension.show
import com.gallavio.core.extension.showDot
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.MainMenuInfo

class MainMenuBinder(
    private val showBadge: (MainMenuInfo) -> Boolean,
    private val clickListener: (MainMenuInfo) -> Unit
) : BaseItemBinder<MainMenuInfo> {

    override fun layoutId(): Int = R.layout.layout_menu_main_item

    override fun bind(itemView: View, item: MainMenuInfo, position: Int) {

        itemView.findViewById<AppCompatImageView>(R.id.icon)
            .setImageResource(item.icon)

        itemView.findViewById<MediumBoldTextView>(R.id.title)
            .setText(item.title)

        itemView.click {
            clickListener(item)
        }

        updateBadgeStatus(itemView, item)
    }

    override fun bind(itemView: View, item: MainMenuInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is read, and only a PayOrdersCount payload changes the view; any
        // other payload type leaves the item as it is.
        when (val mode = payloads[0]) {
            is PayloadsType.PayOrdersCount -> {
                // A count above zero shows the number and grows the badge to full size; zero or a
                // negative count shrinks it to nothing and then hides it.
                if (mode.count > 0) {
                    itemView.findViewById<MsgView>(R.id.badge).show(mode.count)
                    itemView.findViewById<MsgView>(R.id.badge).visible()

                    // Cancelling first stops a running shrink, whose end action would otherwise
                    // hide the badge right after it has been shown.
                    itemView.findViewById<MsgView>(R.id.badge).animate().cancel()
                    itemView.findViewById<MsgView>(R.id.badge).animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .start()
                } else {
                    itemView.findViewById<MsgView>(R.id.badge).animate().cancel()
                    itemView.findViewById<MsgView>(R.id.badge).animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .withEndAction {
                            itemView.findViewById<MsgView>(R.id.badge).gone()
                        }
                        .start()
                }
            }
        }
    }

    /**
     * 更新圆点
     */
    private fun updateBadgeStatus(itemView: View, item: MainMenuInfo) {
        if (showBadge(item)) {
            itemView.findViewById<MsgView>(R.id.badge).showDot()
        } else {
            itemView.findViewById<MsgView>(R.id.badge).hide()
        }
    }

}
