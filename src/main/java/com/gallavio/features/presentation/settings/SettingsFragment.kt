/*
 * Builds the settings screen from a fixed list of grouped menu entries shown in a RecyclerView,
 * plus a logout-or-login button and two confirmation popups, one for logging out and one for
 * clearing the cache. onViewCreated first subscribes to a real-name-auth event. It then wires the
 * toolbar and list, assigns the menu list to the adapter and, when the fragment was opened with a
 * "path" argument, navigates onward at once. Most menu actions send visitors to login instead of
 * their target screen. Each popup's confirm action runs its work only after the popup has
 * dismissed.
 */
package com.gallavio.features.presentation.settings

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.version
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.CommonJumper
import com.gallavio.core.utils.clearAllCache
import com.gallavio.core.utils.getTotalCacheSize
import com.gallavio.features.domain.bean.IconMenuItemInfo
import com.gallavio.features.domain.bean.LinkInfo
import com.gallavio.features.domain.bean.MenuGroupInfo
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.domain.usecase.Logout
import com.gallavio.features.presentation.menu.IconMenuItemBinder
import com.gallavio.features.presentation.menu.MenuGroupBinder
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * Registers this screen under the same route string that path() returns, so the two must stay in
 * step.
 */
@FragmentDestination(
    url = "user/settings",
    group = "user"
)
class SettingsFragment : BaseFragment() {

    override fun path() = "user/settings"

    override fun layoutId() = R.layout.layout_fragment_settings

    /**
     * Reads the "path" string list from the arguments once. With no arguments or no such key it is
     * empty, and no onward navigation happens. For example, ["user/settings/push", "x"] opens the
     * push screen and hands it "x" as its own "path" string.
     */
    private val path by lazy { arguments?.getStringArrayList("path")?.toList() ?: listOf() }

    @Inject
    lateinit var logout: Logout

    @Inject
    lateinit var jumper: CommonJumper

    /**
     * Pads the toolbar by the top inset and the root view by the bottom inset so content clears
     * the system bars. requireView means this must only run while the view exists.
     */
    override fun onInsetsChanged(insets: Rect) {
        requireView().findViewById<View>(R.id.toolbar).setPadding(0, insets.top, 0, 0)
        view?.setPadding(0, 0, 0, insets.bottom)
    }

    /**
     * Order matters: the refresh in initializeViewModel addresses position 1, which is the account
     * security entry, and the divider predicates read entries by adapter position. The hint is a
     * lambda rather than a value, so the cache size and version text are computed when it is
     * called, not when this list is built.
     */
    private val menuItems by lazy {
        listOf<MenuItemInfo>(
            MenuItemInfo.Group(R.string.text_menu_group_account),
            MenuItemInfo.Icon(
                R.drawable.ic_settings_account_security,
                R.string.text_settings_account_security,
                action = {
                    if (isVisitor())
                        toLogin()
                    else navigator.toFragment(this, "user/settings/account/binding")
                }
            ),

            MenuItemInfo.Icon(
                R.drawable.ic_private_black_20dp,
                R.string.text_menu_private_settings,
                action = {
                    if (isVisitor()) toLogin()
                    else navigator.toPrivateSettingsFragment(this)
                }

            ),

            MenuItemInfo.Group(
                R.string.text_menu_group_common
            ),
            MenuItemInfo.Icon(
                R.drawable.ic_settings_push,
                R.string.text_push_settings,
                action = {
                    if (isVisitor()) toLogin()
                    else navigator.toFragment(this, "user/settings/push")
                }
            ),

            MenuItemInfo.Icon(
                R.drawable.ic_settings_blacklist_manage,
                R.string.title_black_list_manage,
                action = {
                    navigator.toBlacklistFragment(this)
                }
            ),
            MenuItemInfo.Icon(
                R.drawable.ic_settings_clear,
                R.string.text_clear_cache,
                hint = { getTotalCacheSize(requireContext()) },
                action = {
                    clearCachePopup.showPopupWindow()
                }
            ),

            MenuItemInfo.Group(R.string.text_menu_group_about),
            MenuItemInfo.Icon(
                R.drawable.ic_settings_encourage,
                R.string.text_encourage,
                action = { jumper.toAppMarket(requireContext()) }
            ),

            MenuItemInfo.Icon(
                R.drawable.ic_settings_user_aggrement,
                LinkInfo.USER.title,
                action = { navigator.toLinkActivity(this, LinkInfo.USER) }
            ),

            MenuItemInfo.Icon(
                R.drawable.ic_settings_privacy_policy,
                LinkInfo.PRIVACY.title,
                action = { navigator.toLinkActivity(this, LinkInfo.PRIVACY) }
            ),

            MenuItemInfo.Icon(
                R.drawable.ic_settings_about,
                LinkInfo.ABOUT.title,
                hint = { getString(R.string.text_version, requireContext().version) },
                action = { navigator.toLinkActivity(this, LinkInfo.ABOUT) }
            )
        )
    }

    /**
     * One adapter is shared by the list, both divider predicates and the cache popup. Binders are
     * registered per item class.
     */
    internal val adapter by lazy {
        RecyclerViewAdapter()
            .register(IconMenuItemInfo::class.java, IconMenuItemBinder())
            .register(MenuGroupInfo::class.java, MenuGroupBinder())
    }

    /**
     * Created lazily on the first tap of the logout button, which is only wired for non-visitors.
     */
    private val logoutAlertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_alert_logout)
            .message(R.string.text_alert_logout)
            .cancelText(R.string.action_give_up)
            .confirmText(R.string.action_ok)
            .withConfirmAction {
                it.dismissWith {
                    // Runs the logout use case bound to this fragment. Whether it succeeds or
                    // fails, remote is cleared and the user is sent to login, so a failed server
                    // call still ends the local session.
                    logout().async(this,
                        object : Callback<Unit> {
                            override fun success(result: Unit) {
                                remote.clear()
                                toLogin()
                            }

                            // Calls the callback's default failure handling before doing the same
                            // local cleanup as the success path.
                            override fun failed(throwable: Throwable) {
                                super.failed(throwable)
                                remote.clear()
                                toLogin()
                            }
                        }
                    )
                }
            }
    }

    /**
     * The cache is cleared only once the popup has finished dismissing. notifyDataSetChanged then
     * rebinds every row so the clear-cache entry can show the new size through its hint lambda.
     */
    internal val clearCachePopup by lazy {
        AlertPopup(this)
            .title(R.string.title_alert_clear_cache)
            .message(R.string.text_alert_clear_cache)
            .cancelText(R.string.action_give_up)
            .confirmText(R.string.action_ok)
            .withConfirmAction {
                it.dismissWith {
                    clearAllCache(requireContext())
                    adapter.notifyDataSetChanged()
                }
            }
    }

    /**
     * Subscribes to events before building the views. Both steps need the fragment's lifecycle
     * owner and view, so this override is the earliest point they can run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        // The back button pops this destination off the navigation stack.
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click { findNavController().navigateUp() }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_settings)
        requireView().findViewById<View>(R.id.toolbar).setBackgroundResource(R.drawable.bg_border_bottom)
        requireView().findViewById<RecyclerView>(R.id.settingsItems).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.settingsItems).adapter = adapter
        // Thin divider after plain menu items
        requireView().findViewById<RecyclerView>(R.id.settingsItems).addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                predicate = { _, position, _ ->
                    (adapter.collection[position] as? MenuItemInfo)?.divider == false
                }
            ).also {
                // Together with the next decoration, each MenuItemInfo row gets at most one
                // divider: this thin one when divider is false, the wide one when it is true. Rows
                // that are not MenuItemInfo get neither.
                it.setDrawable(R.drawable.bg_list_divider)
            }
        )
        // Wide divider after items flagged as dividers
        requireView().findViewById<RecyclerView>(R.id.settingsItems).addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                predicate = { _, position, _ ->
                    (adapter.collection[position] as? MenuItemInfo)?.divider ?: false
                }
            ).also {
                it.setDrawable(R.drawable.bg_list_divider_10_dp)
            }
        )
        // Assigned after the adapter and both decorations are attached, so the first layout and
        // the predicates already see the full list.
        adapter.collection = menuItems

        // Visitors see a login button instead, and the logout popup is never created for them.
        if (isVisitor()) {
            requireView().findViewById<MediumBoldTextView>(R.id.logoutButton).setText(R.string.action_to_login)
            requireView().findViewById<MediumBoldTextView>(R.id.logoutButton).click { toLogin() }
        } else
            requireView().findViewById<MediumBoldTextView>(R.id.logoutButton).click { logoutAlertPopup.showPopupWindow() }

        // With more than one element, only path[1] is forwarded, as a single string under "path";
        // later elements are not passed on. A one-element list opens that route with no arguments.
        if (path.isNotEmpty()) {
            if (path.size > 1)
                navigator.toFragment(this, path[0], bundleOf("path" to path[1]))
            else navigator.toFragment(this, path[0])
        }
    }

    private fun initializeViewModel() {
        // Tied to this fragment through observe(this, ...). Each RealNameAuthSuccess event rebinds
        // position 1, the account security entry, on the main thread.
        RxBus.instance.observe(this, Event.RealNameAuthSuccess::class.java).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                runOnUiThread {
                    adapter.notifyItemChanged(1)
                }
            }
    }
}
