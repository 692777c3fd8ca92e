/*
 * Creates a new two-column popup that lists every PublishModule value for the main fragment, with
 * navigation blocked for users barred from publishing.
 */
package com.gallavio.features.presentation.main

import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.toast
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.FixedOptionsTypePopup
import com.gallavio.features.data.PublishModule
import com.gallavio.features.domain.bean.ModuleItemInfo

/**
 * 发布功能弹窗
 */
class PublishPopupProvider(
    private val mainFragment: MainFragment
) : () -> FixedOptionsTypePopup {

    override fun invoke(): FixedOptionsTypePopup {
        return object : FixedOptionsTypePopup(
            mainFragment.navigator,
            mainFragment,
            PublishModule.values().toList(),
            spanCount = 2
        ) {

            override fun navigation(item: ModuleItemInfo, navigator: Navigator, fragment: Fragment) {
                // A banned user gets a toast and the popup does not navigate; otherwise the base
                // popup handles the chosen item as usual.
                if (mainFragment.remote.userInfo.isPublishBanned) {
                    mainFragment.toast(R.string.text_not_support_publish)
                    return
                }
                super.navigation(item, navigator, fragment)
            }

        }
    }

}
