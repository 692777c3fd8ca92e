/*
 * Builds the account-ban popup for the activity, and its action sends the user to login through
 * the activity's toLogin.
 */
package com.gallavio.features.presentation.main

import com.gallavio.core.ui.popup.AccountBanPopup

/**
 * 帐号封禁提示窗
 */
internal class AccountBanPopupFactory(private val activity: MainActivity) : () -> AccountBanPopup {

    override operator fun invoke(): AccountBanPopup =
        AccountBanPopup(activity)
            .withAction { activity.toLogin() }
}
