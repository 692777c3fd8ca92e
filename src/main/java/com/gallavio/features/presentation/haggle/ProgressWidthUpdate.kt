/*
 * Sets a progress bar's layout width as a share of the progressContainer view's current width.
 */
package com.gallavio.features.presentation.haggle

import android.view.ViewGroup
import android.widget.FrameLayout
import com.gallavio.R
import com.gallavio.features.domain.bean.HaggleGoodsInfo

internal class ProgressWidthUpdate(
    private val info: HaggleGoodsInfo,
    private val fragment: HaggleDetailFragment,
    private val item: HaggleGoodsInfo
) : (ViewGroup.LayoutParams) -> Unit {

    override fun invoke(params: ViewGroup.LayoutParams) {
        // The width is info.progress times the container width, truncated by toInt. For example,
        // 0.4 of a 500 px container gives 200 px.
        params.width = fragment.requireView().findViewById<FrameLayout>(R.id.progressContainer).let {
            (info.progress * it.width).toInt()
        }
    }
}
