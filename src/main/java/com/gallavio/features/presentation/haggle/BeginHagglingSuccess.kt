package com.gallavio.features.presentation.haggle

import com.gallavio.features.domain.bean.HaggleGoodsInfo

internal class BeginHagglingSuccess(
    private val fragment: HaggleDetailFragment
) : (HaggleGoodsInfo) -> Unit {

    override fun invoke(it: HaggleGoodsInfo) {
        val detail = fragment.detail
        // Only the id comes from the response; the other fields keep their current values.
        detail.setRaw(detail.value.copy(id = it.id))
        fragment.updateHaggleDetail(it.id)
    }
}
