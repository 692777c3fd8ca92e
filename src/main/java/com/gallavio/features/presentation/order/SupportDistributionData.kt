/*
 * Supplies a Boolean observable starting at true that toggles the address hint's visibility when
 * its value changes.
 */
package com.gallavio.features.presentation.order

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.ui.adapter.ObservableData

internal class SupportDistributionData(private val fragment: OrderSubmitFragment) : Function0<ObservableData<Boolean>> {
    override fun invoke(): ObservableData<Boolean> = ObservableData(true)
        .withChangedAction { new, old ->
            if (new != old) {
                // The address hint is shown only when distribution is not supported
                val addressHint = fragment.view!!.findViewById<AppCompatTextView>(R.id.addressHint)
                addressHint.visibility = if (!new) View.VISIBLE else View.GONE
            }

            // Runs on every notification, even when the value is unchanged, so the submit button
            // state is re-evaluated each time.
            fragment.updateSubmitButtonStatus()
        }
}
