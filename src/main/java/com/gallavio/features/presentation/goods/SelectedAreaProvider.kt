/*
 * Builds the observable selected-area value for the goods detail screen, starting from the global
 * selected area. Each change first updates the root layout through the fragment's binder. A
 * non-empty area then triggers an address check and a stock refresh, while an empty one marks
 * stock as available.
 */
package com.gallavio.features.presentation.goods

import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.BaseAreaInfo

internal class SelectedAreaProvider(
    private val fragment: GoodsDetailFragment
) : () -> ObservableData<BaseAreaInfo> {

    override fun invoke(): ObservableData<BaseAreaInfo> {
        return ObservableData<BaseAreaInfo>(
            initializeValue = fragment.global.selectArea
        ).withChangedAction { newArea, _ ->
            fragment.binder.onAddressSelected(
                fragment.view!!.findViewById<ConstraintLayout>(R.id.rootLayout),
                newArea
            )
            if (newArea.isNotEmpty()) {
                fragment.checkAddress(newArea)
                fragment.updateGoodsStockStatus()
            } else fragment.isGoodsStockAvailable.postValue(true)
        }
    }
}
