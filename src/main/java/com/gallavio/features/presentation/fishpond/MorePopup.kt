/*
 * Options popup offering only the exit-fishpond entry, which passes the tapped item back to its
 * owner instead of navigating.
 */
package com.gallavio.features.presentation.fishpond

import androidx.fragment.app.Fragment
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.OptionsTypePopup
import com.gallavio.features.data.MoreType
import com.gallavio.features.domain.bean.ModuleItemInfo

internal class MorePopup(
    navigator: Navigator, fragment: Fragment,
    private val clickListener: (ModuleItemInfo) -> Unit
) : OptionsTypePopup(
    navigator, fragment,
    listOf(MoreType.ExitFishpond)
) {

    /**
     * Navigator and fragment go unused, since clickListener decides what a tap does.
     */
    override fun navigation(item: ModuleItemInfo, navigator: Navigator, fragment: Fragment) {
        clickListener(item)
    }
}
