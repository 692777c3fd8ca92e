/*
 * Sets a view's width to the goods' progress share of the progress container's current width,
 * applied as a layout-params callback.
 */
package com.gallavio.features.presentation.haggle

import android.view.ViewGroup
import android.widget.FrameLayout

import com.gallavio.R
import com.gallavio.features.domain.bean.HaggleGoodsInfo

class HaggleDetailProgressLambda(
   private val goods: HaggleGoodsInfo,
   private val fragment: HaggleDetailFragment,
   private val item: HaggleGoodsInfo
) : (ViewGroup.LayoutParams) -> Unit {
   override fun invoke(params: ViewGroup.LayoutParams) {
      // This needs the fragment's view to exist and be laid out. For example, progress 0.4 with a
      // 500 px container gives 200, and the result is truncated by toInt.
      params.width = (goods.progress * fragment.requireView().findViewById<FrameLayout>(R.id.progressContainer).width).toInt()
   }
}
