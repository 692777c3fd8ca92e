/*
 * Receives the area chosen in the area picker and posts it into the fragment's selectedArea.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.features.domain.bean.OrderAreaInfo

internal class AreaPickerResultLambda(
    private val action: AreaPickerClickAction) : (OrderAreaInfo) -> Unit {
    override fun invoke(area: OrderAreaInfo) {
        action.fragment.selectedArea.postValue(area)
    }
}
