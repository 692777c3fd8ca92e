/*
 * Creates the fragment's detail observable, seeded with HaggleGoodsInfo.empty() and wired so that
 * value changes reach DetailChangeListener.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.HaggleGoodsInfo

internal class DetailObservableFactory(
    private val fragment: HaggleDetailFragment
) : () -> ObservableData<HaggleGoodsInfo> {

    override fun invoke(): ObservableData<HaggleGoodsInfo> {
        return ObservableData(HaggleGoodsInfo.empty()).withChangedAction(DetailChangeListener(fragment))
    }
}
