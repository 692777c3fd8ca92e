/*
 * Builds the account-security settings screen: a list of third-party account bindings, fixed rows
 * for password, real-name auth, creator auth and account cancellation, and a mobile-number row.
 * onViewCreated registers a bind-change listener, binds the fixed rows, then fills the list from
 * the user's third-party accounts. onShown rebuilds the mobile row each time the screen is shown.
 * Actions that need a mobile number open a binding popup, which leads into the one-click flow run
 * by AuthBindingHelper. The popups and the helper are created lazily on first use.
 */
package com.gallavio.features.presentation.settings

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.domain.bean.ButtonMenuItemInfo
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.usecase.BindByMobile
import com.gallavio.features.presentation.menu.ButtonMenuItemBinder
import com.gallavio.features.presentation.menu.IconMenuItemBinder
import com.gallavio.features.utils.IThirdPartAccountBinding
import com.gallavio.features.utils.Role

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_fragment_settings_account_binding.*

@FragmentDestination(
    url = "user/settings/account/binding",
    group = "user"
)
class AccountBindingFragment : BaseFragment() {

    @Inject
    lateinit var bindByMobile: BindByMobile

    // The reference is taken on first access and kept, while the real-name and creator rows read
    // remote again on every call.
    private val user: UserInfo by lazy { remote.userInfo }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(
                ButtonMenuItemInfo::class.java,
                ButtonMenuItemBinder { button, item ->
                    // Items that need a confirmation ask before the action runs
                    if (item.showHint()) {
                        // One lazily built popup is shared by all rows, so each click overwrites
                        // its message and confirm action. The item's action runs only after
                        // confirm, once the popup has finished dismissing.
                        unbindAlertPopup
                            .message(
                                getString(
                                    R.string.text_alert_unbind,
                                    getString(item.label)
                                )
                            )
                            .withConfirmAction { popup ->
                                popup.dismissWith {
                                    item.action()
                                }
                            }
                            .showPopupWindow()
                    } else {
                        // The button is disabled before the action runs, so a second tap cannot
                        // start it again.
                        button.isEnabled = false
                        item.action()
                    }
                }
            )
    }

    internal val unbindAlertPopup: AlertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_alert_unbind)
            .cancelText(R.string.action_give_up)
            .confirmText(R.string.action_ok)
    }

    private val bindingMobilePopup: BindingMobilePopup by lazy {
        // The popup's callback starts the one-click binding flow instead of a manual one.
        BindingMobilePopup(this) {
            showOneClickBindingPopup()
        }
    }

    // An empty value means no onward navigation happens after setup.
    private val path: String by lazy { arguments?.getString("path") ?: String.empty() }

    private val helper: AuthBindingHelper by lazy {
        AuthBindingHelper(navigator, this, bindByMobile)
    }

    private val binder: IconMenuItemBinder by lazy { IconMenuItemBinder() }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_settings_account_binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered before the data load, so a bind change arriving during setup
        // still refreshes the list.
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    private fun initializeViews() {
        backButton.click {
            findNavController().navigateUp()
        }
        toolbarTitle.setText(R.string.text_settings_account_security)
        toolbar.setBackgroundResource(R.drawable.bg_border_bottom)
        bindings.layoutManager = LinearLayoutManager(requireContext())
        bindings.adapter = adapter

        // A password change requires a bound mobile. With a blank mobile, the binding popup opens
        // instead of the captcha page.
        binder.bind(modifyPasswordLayout, MenuItemInfo.Icon(
            icon = R.drawable.ic_settings_modify_password_20dp,
            label = R.string.text_modify_password,
            action = {
                if (user.mobile.isBlank()) {
                    bindingMobilePopup.showPopupWindow()
                } else {
                    navigator.toFragment(this, "user/settings/getCaptcha")
                }
            }
        ))

        binder.bind(realNameAuthLayout, MenuItemInfo.Icon(
            icon = R.drawable.ic_settings_real_name_auth,
            label = R.string.text_real_name_authentication,
            hint = {
                if (remote.userInfo.isReal) {
                    getString(R.string.text_already_auth)
                } else {
                    String.empty()
                }
            },
            action = {
                if (remote.userInfo.isReal) {
                    navigator.toRealNameFragment(this)
                } else {
                    navigator.toRealNameAuthFragment(this)
                }
            }
        ))

        val role = remote.currentUserProfile.role
        // The MASTER and OPERATION roles never see the creator row; it is hidden rather than
        // bound.
        if (role == Role.MASTER || role == Role.OPERATION) {
            creatorAuthLayout.gone()
        } else {
            binder.bind(creatorAuthLayout, MenuItemInfo.Icon(
                icon = R.drawable.ic_settings_creator_auth_20dp,
                label = R.string.text_creator_authentication,
                hint = {
                    if (remote.currentUserProfile.isCreator()) {
                        getString(R.string.text_already_auth)
                    } else {
                        String.empty()
                    }
                },
                action = {
                    when (remote.currentUserProfile.creatorAuthStatus) {
                        // A status of 0 or 1 opens the application form. Any other value, e.g. 2,
                        // opens the result page.
                        0, 1 -> {
                            navigator.toCreatorAuthFragment(this)
                        }
                        else -> {
                            navigator.toCreatorAuthResultFragment(this)
                        }
                    }
                }
            ))
        }

        binder.bind(cancelAccountLayout, MenuItemInfo.Icon(
            icon = R.drawable.ic_settings_cancel_account_20dp,
            label = R.string.text_cancel_account,
            action = {
                if (user.mobile.isBlank()) {
                    bindingMobilePopup.showPopupWindow()
                } else {
                    navigator.toFragment(this, "user/settings/cancel_account_4")
                }
            }
        ))

        // When the caller passed a "path" argument, this screen forwards to it as soon as setup
        // ends.
        if (path.isNotEmpty()) {
            navigator.toFragment(this, path)
        }
    }

    override fun initializeData() {
        super.initializeData()
        // The host activity must implement IThirdPartAccountBinding, otherwise this cast throws a
        // ClassCastException.
        adapter.collection = (user.toThirdAccounts(
            requireActivity() as IThirdPartAccountBinding
        ))
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the mobile button that its click handler disabled before navigating away.
        modifyButton.isEnabled = true
    }

    override fun onShown() {
        super.onShown()
        modifyButton.isEnabled = true
        // The label and click handler are reassigned on every show, so the row switches between
        // modify and bind as the mobile number changes. The mobile text is set only in the bound
        // case.
        if (user.mobile.isNotBlank()) {
            mobile.text = getString(R.string.hint_bound_mobile, "${user.code}${user.mobile}")
            modifyButton.setText(R.string.action_modify)
            modifyButton.click {
                modifyButton.isEnabled = false
                navigator.toFragment(this, "user/settings/account/binding/mobile")
            }
        } else {
            modifyButton.setText(R.string.action_binding)
            modifyButton.click {
                modifyButton.isEnabled = false
                showOneClickBindingPopup()
            }
        }
        // The redraw makes the list rows recompute their state after returning from another page.
        adapter.notifyDataSetChanged()
    }

    internal fun showOneClickBindingPopup() {
        // sdkInit runs before the dialog request, and it runs on every call.
        helper.sdkInit()
        helper.toBindingAuthDialog()
    }

    private fun initializeViewModel() {
        // Each UserBindChanged event redraws the list on the main thread.
        RxBus.instance.observe(this, Event.UserBindChanged::class.java).observeOn(AndroidSchedulers.mainThread()).subscribe { event ->
            adapter.notifyDataSetChanged()
        }
    }

    override fun path(): String {
        // This matches the url in the FragmentDestination annotation.
        return "user/settings/account/binding"
    }
}
