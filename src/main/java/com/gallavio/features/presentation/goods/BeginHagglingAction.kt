/*
 * Starts haggling on one goods item, then opens the new haggle's detail screen when the async
 * result arrives.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.extension.async
import com.gallavio.features.domain.usecase.BeginHaggling

class BeginHagglingAction(
    private val fragment: GoodsDetailFragment,
    private val goodsId: Int
) : () -> Unit {

    override fun invoke() {
        fragment.beginHaggling(BeginHaggling.Params(goodsId))
            .async(fragment) {
                fragment.navigator.toHaggleDetailFragment(
                    fragment, it.id, popupTo = fragment.path()
                )
            }
    }

}
