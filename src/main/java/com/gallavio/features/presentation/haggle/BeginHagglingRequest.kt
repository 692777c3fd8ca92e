/*
 * Starts haggling for one goods id when invoked. It runs the fragment's beginHaggling use case
 * through async with the fragment, and a BeginHagglingSuccess callback receives the result.
 */
package com.gallavio.features.presentation.haggle

import com.gallavio.core.extension.async
import com.gallavio.features.domain.usecase.BeginHaggling

internal class BeginHagglingRequest(
    private val fragment: HaggleDetailFragment,
    private val goodsId: Int
) : () -> Unit {

    override fun invoke() {
        fragment.beginHaggling(BeginHaggling.Params(goodsId)).async(
            fragment,
            callback = BeginHagglingSuccess(fragment)
        )
    }
}
