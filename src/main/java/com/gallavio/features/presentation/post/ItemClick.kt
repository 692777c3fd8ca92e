/*
 * Routes taps on generic list items by their runtime type. Items that are neither
 * MarketActivityInfo nor SwitchItem are ignored.
 */
package com.gallavio.features.presentation.post

import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.data.GoodsListType
import com.gallavio.features.domain.bean.MarketActivityInfo
import com.gallavio.features.domain.bean.SwitchItem
import com.gallavio.features.presentation.home.HomeFragment

class ItemClick(private val callbacks: PostAdapterCallbacks) : (BaseItem) -> Unit {

    override fun invoke(item: BaseItem) {
        if (item is MarketActivityInfo) {
            when (item.type) {
                // Only the SPIKE type navigates. Any other market activity type does nothing.
                GoodsListType.SPIKE -> callbacks.fragment.navigator.toSpikeGoodsListFragment(callbacks.fragment)
                else -> Unit
            }
        } else if (item is SwitchItem) {
            // ChooseBuy goes to the parent HomeFragment, not to the navigator. If the parent is
            // not a HomeFragment, the tap is dropped.
            if (item == SwitchItem.ChooseBuy) {
                val fragment = callbacks.fragment.parentFragment
                if (fragment is HomeFragment) {
                    fragment.toChooseProducts()
                }
            } else {
                // Every other switch item picks its own destination from the navigator and
                // fragment it is given.
                item.navigation(callbacks.fragment.navigator, callbacks.fragment)
            }
        }
    }
}
