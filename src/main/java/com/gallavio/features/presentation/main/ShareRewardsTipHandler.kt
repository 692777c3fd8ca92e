/*
 * Called with a chosen share target, it asks for storage permission with a title and message, then
 * hands control to SharePermissionCallback, which shares once access is granted.
 */
package com.gallavio.features.presentation.main

import com.gallavio.R
import com.gallavio.core.extension.toRequestPermissions
import com.gallavio.features.domain.bean.MedalInfo
import com.gallavio.features.domain.bean.ModuleItemInfo
import com.gallavio.features.utils.Permissions

class ShareRewardsTipHandler(
    val activity: MainActivity,
    val item: MedalInfo
) : (ModuleItemInfo) -> Unit {

    override fun invoke(type: ModuleItemInfo) {
        activity.toRequestPermissions(
            Permissions.STORAGE,
            R.string.title_access_storage,
            R.string.message_access_storage,
            SharePermissionCallback(this, type)
        )
    }
}
