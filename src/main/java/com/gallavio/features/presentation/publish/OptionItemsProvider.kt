/*
 * Builds a one-item option list for the publish screen: a hint menu item for choosing a fishpond.
 * Both branches give the same icon, label, hint, tap action and image. The fragment's publish type
 * decides only which content object the item gets. Tapping the item opens the fragment's fishpond
 * picker. The content and image objects each receive this provider.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.R
import com.gallavio.features.data.PublishType
import com.gallavio.features.domain.bean.HintMenuItemInfo
import com.gallavio.features.domain.bean.MenuItemInfo

internal class OptionItemsProvider(
        val fragment: PublishFragment
) : () -> List<HintMenuItemInfo> {
    override fun invoke(): List<HintMenuItemInfo> =
            if (fragment.type == PublishType.Question) {
                listOf(MenuItemInfo.Hint(
                        icon = R.drawable.ic_fishpond,
                        label = R.string.text_select_fishpond,
                        hint = R.string.hint_publish_to_fishpond,
                        action = { fragment.fishpondPicker.showPopupWindow() },
                        content = OptionItemsFishpondName(this),
                        image = OptionItemsFishpondIcon(this)
                ))
            }
            else {
                listOf(MenuItemInfo.Hint(
                        icon = R.drawable.ic_fishpond,
                        label = R.string.text_select_fishpond,
                        hint = R.string.hint_publish_to_fishpond,
                        action = { fragment.fishpondPicker.showPopupWindow() },
                        content = OptionItemsFishpondName2(this),
                        image = OptionItemsFishpondIcon(this)
                ))
            }
}
