/*
 * Property delegate that redraws the order screen's address section each time the address is
 * assigned. An empty address shows the add button, hides the address card and hint, and disables
 * submit. A filled address shows the card with name, phone and address text, then asks the
 * fragment to check distribution support for that address id.
 */
package com.gallavio.features.presentation.order

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.DrawableButton
import com.gallavio.features.domain.bean.OrderAddressInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class OrderAddressObservable(initialValue: OrderAddressInfo, private val fragment: OrderSubmitFragment)
    : ObservableProperty<OrderAddressInfo>(initialValue) {

    /**
     * ObservableProperty calls this after the new value is stored, so the fragment's property
     * already returns newValue.
     */
    override fun afterChange(property: KProperty<*>, oldValue: OrderAddressInfo, newValue: OrderAddressInfo) {
        val addressInfo = newValue

        if (addressInfo.isEmpty()) {
            fragment.requireView().findViewById<DrawableButton>(R.id.addAddress).visible()
            // The button goes to the address list when saved addresses exist, and otherwise
            // straight to the add-address form.
            fragment.requireView().findViewById<DrawableButton>(R.id.addAddress).click {
                if (fragment.addresses.isNotEmpty()) {
                    fragment.navigator.toAddressListFragment(fragment)
                } else {
                    fragment.navigator.toAddAddressFragment(fragment, null, true)
                }
            }

            fragment.requireView().findViewById<ConstraintLayout>(R.id.addressLayout).gone()

            fragment.requireView().findViewById<AppCompatTextView>(R.id.addressHint).gone()
            // Without an address, the order cannot be submitted.
            fragment.requireView().findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = false
        } else {
            fragment.requireView().findViewById<DrawableButton>(R.id.addAddress).gone()
            fragment.requireView().findViewById<ConstraintLayout>(R.id.addressLayout).visible()

            fragment.requireView().findViewById<ConstraintLayout>(R.id.addressLayout).click {
                fragment.navigator.toAddressListFragment(fragment)
            }

            fragment.requireView().findViewById<AppCompatTextView>(R.id.name).text = addressInfo.name
            fragment.requireView().findViewById<AppCompatTextView>(R.id.phoneNumber).text = addressInfo.phoneNumber
            fragment.requireView().findViewById<AppCompatTextView>(R.id.address).text = addressInfo.address()

            fragment.checkSupportDistribution(addressInfo.id)
        }

        // Freight is recalculated on every assignment, whether the address is empty or filled.
        fragment.updateOrderFreight()
    }
}
