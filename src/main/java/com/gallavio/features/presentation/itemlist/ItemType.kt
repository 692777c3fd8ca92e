/*
 * Describes each kind of list the screen can show: string resources for its title and empty-state
 * text, an empty-state drawable and a request path. None uses 0 for both string ids and keeps the
 * default icon and path.
 */
package com.gallavio.features.presentation.itemlist

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.core.extension.empty

enum class ItemType(
    @StringRes val title: Int,
    @StringRes val emptyText: Int,
    @DrawableRes val emptyIcon: Int = R.drawable.ic_empty_default,
    val path: String = String.empty()
) {
    None(0, 0),
    FishpondActivity(R.string.title_fishpond_activity,
            R.string.text_empty_fishpond_activity,
            R.drawable.ic_empty_fishpond_activity,
            "fishpond/activity/list"),
    /**
     * The named path argument skips the icon, so this entry uses the default empty drawable.
     */
    FishpondAnnouncement(R.string.title_fishpond_announcement,
            R.string.text_empty_fishpond_announcement,
            path = "fishpond/announcement/list"),
    InviteUsers(R.string.title_invite_users,
            R.string.text_empty_invite_users,
            R.drawable.ic_empty_invite_users,
            "question/invite/users")
}
