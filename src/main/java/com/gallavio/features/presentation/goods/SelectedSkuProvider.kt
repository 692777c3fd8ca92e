/*
 * Builds the observable selected-SKU value, starting from an empty SKU. Each change renders the
 * selection into the root layout through the fragment's binder and then refreshes the stock status
 * for the new SKU's id.
 */
package com.gallavio.features.presentation.goods

import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.SkuInfo

internal class SelectedSkuProvider(
    private val fragment: GoodsDetailFragment
) : () -> ObservableData<SkuInfo> {

    override fun invoke(): ObservableData<SkuInfo> {
        return ObservableData(
            initializeValue = SkuInfo.empty()
        ).withChangedAction { newSku, _ ->
            fragment.binder.onSkuSelected(
                fragment.view!!.findViewById<ConstraintLayout>(R.id.rootLayout),
                newSku
            )
            fragment.updateGoodsStockStatus(newSku.id)
        }
    }
}
