/*
 * Click handler bound to one fishpond item that passes the item to the fragment's selectFishpond.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.features.domain.bean.FishpondInfo

internal class InterestedFishpondSelector(
    private val item: FishpondInfo,
    private val fragment: FishpondFragment
) : () -> Unit {

    override fun invoke() {
        fragment.selectFishpond(item)
    }
}
