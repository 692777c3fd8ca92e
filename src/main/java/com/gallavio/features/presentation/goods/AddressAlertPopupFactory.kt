/*
 * Builds a fresh confirmation alert from the goods detail fragment on each call, for when an
 * address is needed. The alert has a title and no message body. Cancel only closes it; confirm
 * closes it and then opens the address detail screen through the fragment.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.R
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView

class AddressAlertPopupFactory(private val fragment: GoodsDetailFragment) : () -> AlertPopup {
    /**
     * requireContext throws if the fragment is not attached, so only call this while it is.
     */
    override fun invoke(): AlertPopup = fragment.requireContext().let { context ->
        AlertPopup(context)
            .title(R.string.title_alert_goods_address)
            .style {
                val title: MediumBoldTextView = findViewById(R.id.title)
                // Lets a long title wrap to at most five lines.
                title.maxLines = 5
            }
            .withoutMessage()
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_select)
            .withCancelAction { it.dismiss() }
            .withConfirmAction {
                // Navigation is handed to dismissWith rather than called directly.
                it.dismissWith { fragment.toAddressDetail() }
            }
    }
}
