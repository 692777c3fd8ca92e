/*
 * Reacts to a new selected area: the area button is shown only for a non-empty area, its text
 * becomes the short address, and the cart is refreshed; the old area is unused.
 */
package com.gallavio.features.presentation.market.cart

import android.view.View
import com.gallavio.R
import com.gallavio.features.domain.bean.BaseAreaInfo
import me.grantland.widget.AutofitTextView

internal class SelectedAreaChangedLambda(private val provider: SelectedAreaProvider) :
    Function2<BaseAreaInfo, BaseAreaInfo, Unit> {
    override fun invoke(newArea: BaseAreaInfo, oldArea: BaseAreaInfo) {
        // The view!! calls throw if the fragment has no view, so this must run only while its view
        // exists.
        provider.fragment.view!!.findViewById<AutofitTextView>(R.id.selectAreaButton)
            .visibility = if (newArea.isNotEmpty()) View.VISIBLE else View.GONE

        provider.fragment.view!!.findViewById<AutofitTextView>(R.id.selectAreaButton)
            .text = newArea.shortAddress()
        provider.fragment.updateShoppingCart()
    }
}
