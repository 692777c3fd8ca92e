/*
 * Handles a successful begin-haggling result by recording the returned id on the fragment's detail
 * and refreshing the detail for that id.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.features.domain.bean.HaggleGoodsInfo

internal class BeginHagglingSuccess(
    private val fragment: HaggleDetailFragment
) : (HaggleGoodsInfo) -> Unit {

    override fun invoke(result: HaggleGoodsInfo) {
        val detail = fragment.detail
        // copy keeps every other field of the current detail value, so only the id changes.
        detail.setRaw(detail.value.copy(id = result.id))
        fragment.updateHaggleDetail(result.id)
    }
}
