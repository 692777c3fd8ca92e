/*
 * Builds a fresh RecyclerViewAdapter whose MainMenuInfo items use MainMenuBinder, with badge
 * visibility decided by MenuBadgeCondition and clicks routed through MainMenuHelper.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.MainMenuInfo
import com.gallavio.features.presentation.user.MainMenuHelper

class MenuAdapterProvider(
    internal val mainFragment: MainFragment
) : () -> RecyclerViewAdapter {

    override fun invoke(): RecyclerViewAdapter {
        return RecyclerViewAdapter()
            .register(
                MainMenuInfo::class.java,
                MainMenuBinder(
                    showBadge = MenuBadgeCondition(this),
                    clickListener = {

                    MainMenuHelper.clickMenuItem(mainFragment.navigator, mainFragment, it)

                    if (it == MainMenuHelper.INVITATION) {
                        // For the invitation entry only, setVisitInvitation on still is also given
                        // the current user info, and then notifyMainMenu receives the item.
                        mainFragment.still.setVisitInvitation(
                            mainFragment.remote.userInfo
                        )

                        mainFragment.notifyMainMenu(it)
                    }

                })
            )
    }

}
