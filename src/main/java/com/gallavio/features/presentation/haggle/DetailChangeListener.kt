/*
 * Change listener for the fragment's detail observable.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.features.domain.bean.HaggleGoodsInfo

internal class DetailChangeListener(
    private val fragment: HaggleDetailFragment
) : (HaggleGoodsInfo, HaggleGoodsInfo) -> Unit {

    override fun invoke(info: HaggleGoodsInfo, old: HaggleGoodsInfo) {
        // Equal values are ignored. On a real change the tick count restarts at zero before the
        // new info is rendered.
        if (info != old) {
            fragment.escapedTickCount = 0
            fragment.renderHaggleGoodsInfo(info)
        }
    }
}
