/*
 * Describes a list item with a title string resource and an icon drawable resource that can start
 * navigation from a given fragment through a Navigator.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.gallavio.core.navigation.Navigator

interface ModuleItemInfo : ItemInfo {

    @get:StringRes
    val title: Int

    @get:DrawableRes
    val icon: Int

    fun navigation(navigator: Navigator, fragment: Fragment)
}
