/*
 * Used as a function on menu items, it reads MainFragment's prefs and user info on every call, so
 * the badge follows their current values.
 */
package com.gallavio.features.presentation.main

import com.gallavio.features.domain.bean.MainMenuInfo
import com.gallavio.features.presentation.user.MainMenuHelper

/**
 * 菜单圆点：邀请入口在当前用户访问前显示圆点
 */
class MenuBadgeCondition(
    private val provider: MenuAdapterProvider
) : (MainMenuInfo) -> Boolean {

    override fun invoke(item: MainMenuInfo): Boolean =
        item == MainMenuHelper.INVITATION &&
                provider.mainFragment.still.hasVisitInvitation(provider.mainFragment.remote.userInfo)
}
