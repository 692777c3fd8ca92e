/*
 * Defines a fixed set of main-menu entries, each pairing a drawable with a string resource, and
 * the logic that picks and routes them. getMenuItems builds the entry list to display, using
 * remote activity config to decide whether the invitation entry is included. clickMenuItem takes a
 * tapped entry and sends it to the matching Navigator destination, or to login for visitors on
 * guarded entries. Both functions rely on the same shared entry instances held by this object.
 */
package com.gallavio.features.presentation.user

import com.gallavio.R
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.MainMenuInfo

object MainMenuHelper {
    /**
     * Each entry is built on first access and the same instance is returned afterwards, so the
     * lists from getMenuItems hold the very objects that clickMenuItem compares against.
     */
    val ORDERS by lazy {
        MainMenuInfo(
            R.drawable.ic_orders_black_20dp,
            R.string.text_menu_my_orders
        )
    }
    val COUPON by lazy {
        MainMenuInfo(
            R.drawable.ic_coupon_black_20dp,
            R.string.text_menu_my_coupons
        )
    }
    val ACCOUNT by lazy {
        MainMenuInfo(
            R.drawable.ic_account_black_20dp,
            R.string.text_menu_my_account
        )
    }
    val INVITATION by lazy {
        MainMenuInfo(
            R.drawable.ic_invitation_black_20dp,
            R.string.label_home_menu_recommend
        )
    }
    val TOOLS by lazy {
        MainMenuInfo(
            R.drawable.ic_tools_black_20dp,
            R.string.label_home_menu_tools
        )
    }
    val FEEDBACK by lazy {
        MainMenuInfo(
            R.drawable.ic_feedback_black_20dp,
            R.string.text_menu_feedback
        )
    }
    val PRIVATE by lazy {
        MainMenuInfo(
            R.drawable.ic_private_black_20dp,
            R.string.text_menu_private_settings
        )
    }
    val SETTINGS by lazy {
        MainMenuInfo(
            R.drawable.ic_settings_black_20dp,
            R.string.text_menu_settings
        )
    }

    /**
     * Matches the item by equality against the entries above. Orders, coupons, feedback and
     * private settings send a visitor to login instead of the destination, while account,
     * invitation, tools and settings open for anyone. An item matching no branch does nothing,
     * because this when has no else branch.
     */
    fun clickMenuItem(navigator: Navigator, fragment: BaseFragment, item: MainMenuInfo) {
        when (item) {
            ORDERS -> if (fragment.isVisitor()) {
                fragment.toLogin()
            } else {
                navigator.toOrderListFragment(fragment)
            }
            COUPON -> if (fragment.isVisitor()) {
                fragment.toLogin()
            } else {
                navigator.toCouponListFragment(fragment)
            }
            ACCOUNT -> {
                navigator.toAccountFragment(fragment)
            }
            INVITATION -> {
                navigator.toInvitationFragment(fragment)
            }
            TOOLS -> {
                navigator.toToolsFragment(fragment)
            }
            FEEDBACK -> {
                if (fragment.isVisitor()) {
                    fragment.toLogin()
                } else {
                    navigator.toFeedbackFragment(fragment)
                }
            }
            PRIVATE -> {
                if (fragment.isVisitor()) {
                    fragment.toLogin()
                } else {
                    navigator.toPrivateSettingsFragment(fragment)
                }
            }
            SETTINGS -> {
                navigator.toSettingsFragment(fragment)
            }
        }
    }

    /**
     * Both lists keep the same order and differ only by INVITATION between ACCOUNT and TOOLS,
     * giving seven entries when enabled and six otherwise.
     */
    fun getMenuItems(remote: RemoteRepository): List<MainMenuInfo> {
        // Activity config 4 controls whether the invitation entry is shown
        return if (remote.getActivityConfig(4).isEnable) {
            listOf(ORDERS, COUPON, ACCOUNT, INVITATION, TOOLS, FEEDBACK, SETTINGS)
        } else {
            listOf(ORDERS, COUPON, ACCOUNT, TOOLS, FEEDBACK, SETTINGS)
        }
    }
}
