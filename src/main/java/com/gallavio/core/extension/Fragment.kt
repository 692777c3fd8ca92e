/*
 * Extension helpers let a fragment act through its host activity: run transactions, obtain
 * ViewModels, style the status and navigation bars, request permissions, reach shared container
 * views, and show toasts or a placeholder popup. Helpers that reach the activity through a safe
 * call return null, or false for the bar checks, while the fragment is detached. Those using
 * requireActivity, requireContext or a BaseActivity cast throw in that state instead, so callers
 * must pick the variant that fits the lifecycle point they run at.
 */
package com.gallavio.core.extension

import android.content.Context
import android.view.ViewGroup
import android.widget.Toast
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallavio.R
import com.gallavio.core.platform.BaseActivity
import com.gallavio.core.platform.Permission
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.InsettableFrameLayout
import com.gallavio.core.utils.ToastUtils

/**
 * The block must return the transaction it was given, which is then committed; commit schedules
 * the change rather than applying it at once.
 */
inline fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
        beginTransaction().func().commit()

/**
 * Sets the enter, exit, pop-enter and pop-exit animations in that order and returns the receiver
 * so it can be chained inside inTransaction.
 */
fun FragmentTransaction.applyCustomAnimations(context: Context): FragmentTransaction {
    setCustomAnimations(
            R.anim.nav_default_enter_anim,
            R.anim.nav_default_exit_anim,
            R.anim.nav_default_pop_enter_anim,
            R.anim.nav_default_pop_exit_anim
    )
    return this
}

inline fun <reified T : ViewModel> Fragment.viewModel(
        factory: ViewModelProvider.Factory,
        body: T.() -> Unit): T {
    // The provider is scoped to this fragment, so later calls return the same instance, and body
    // runs again on every call, not only on creation.
    val vm = ViewModelProviders.of(this, factory)[T::class.java]
    vm.body()
    return vm
}

fun Fragment.lightUiState() = activity?.lightUiState()

/**
 * Comparing with true turns a detached fragment's null result into false.
 */
fun Fragment.isLightNavigationBar() = activity?.isLightNavigationBar() == true

fun Fragment.isDarkNavigationBar() = activity?.isDarkNavigationBar() == true

fun Fragment.lightNavigationBar() = activity?.lightNavigationBar()

fun Fragment.darkNavigationBar() = activity?.darkNavigationBar()

fun Fragment.lightStatusBar() = activity?.lightStatusBar()

fun Fragment.darkStatusBar() = activity?.darkStatusBar()

fun Fragment.darkUiState() = activity?.darkUiState()

/**
 * Throws if the fragment is detached or its host is not a BaseActivity.
 */
val Fragment.viewContainer: InsettableFrameLayout
    get() = (activity as BaseActivity).findViewById(R.id.container)

fun Fragment.toRequestPermissions(permissions: Array<String>, title: Int, message: Int, callback: Permission.Callback? = null) =
        activity?.toRequestPermissions(permissions, title, message, callback)

val Fragment.appContext: Context
    get() = requireActivity().applicationContext

val Fragment.snackbarContainer: ViewGroup
    get() = (activity as BaseActivity).findViewById<CoordinatorLayout>(R.id.snackbarContainer)

var Fragment.statusBarColor: Int
    get() = requireActivity().window.statusBarColor
    set(value) {
        requireActivity().window.statusBarColor = value
    }

fun Fragment.comingSoon() {
    AlertPopup(this)
            .title(R.string.title_coming_soon)
            .message(R.string.text_coming_soon)
            .confirmText(R.string.action_ok)
            .withConfirmAction { it.dismiss() }
            .showPopupWindow()
}

fun Fragment.toast(message: String) = ToastUtils
        .show(requireContext(), message, Toast.LENGTH_SHORT)

fun Fragment.toast(message: Int) = ToastUtils
        .show(requireContext(), message, Toast.LENGTH_SHORT)
