/*
 * Builds the cancel-reason popup for the order detail screen and routes the chosen reason back to
 * the fragment.
 */
package com.gallavio.features.presentation.order

import com.gallavio.R

class CancelReasonPopupFactory(val fragment: OrderDetailFragment) : () -> CancelReasonsPopup {

    override fun invoke(): CancelReasonsPopup {

        // requireContext throws if the fragment is detached, so call this only while it is
        // attached.
        return CancelReasonsPopup(fragment.requireContext())
            .title(R.string.title_select_cancel_reason_please)
            .hint(R.string.hint_cancel_order_reason)
            .withAction(CancelReasonSelectedHandler(this))
    }
}
