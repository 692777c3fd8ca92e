/*
 * Creates the observable selected area, starting from the global selectArea, and attaches
 * SelectedAreaChangedLambda so every change updates the area button and the cart.
 */
package com.gallavio.features.presentation.market.cart

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.BaseAreaInfo

class SelectedAreaProvider(internal val fragment: ShoppingCartFragment) : () -> ObservableData<BaseAreaInfo> {
    override fun invoke(): ObservableData<BaseAreaInfo> {
        return ObservableData<BaseAreaInfo>(fragment.global.selectArea)
            .withChangedAction(SelectedAreaChangedLambda(this))
    }
}
