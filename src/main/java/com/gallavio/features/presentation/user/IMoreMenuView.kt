/*
 * Lets callers check the drawer and open the more-menu view.
 */
package com.gallavio.features.presentation.user

interface IMoreMenuView {
    fun isDrawerOpen(): Boolean

    fun openMoreMenus()
}
