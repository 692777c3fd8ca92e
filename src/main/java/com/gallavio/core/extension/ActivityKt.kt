/*
 * Extension helpers for activities and views: creating a ViewModel from a factory, laying content
 * out behind the system bars, and switching status and navigation bar icons between light and dark
 * by setting or clearing bits in the decor view's systemUiVisibility. Each Activity variant passes
 * the call on to its window's decor view. Light status icons need API 23 and light navigation
 * icons need API 26. Below those levels the setters do nothing, the isLight getters return false,
 * and the isDark getters return true. The file also checks permission state and requests
 * permissions.
 */
package com.gallavio.core.extension

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.gallavio.core.platform.Permission

/**
 * Gets the ViewModel of type T for this activity from the given factory, runs body on it, and
 * returns it. Because the provider keeps the instance in the activity's store, repeated calls
 * return the same object, but body runs again on every call.
 */
inline fun <reified T : ViewModel> FragmentActivity.viewModel(factory: ViewModelProvider.Factory, body: T.() -> Unit): T {
    val vm = ViewModelProviders.of(this, factory)[T::class.java]
    vm.body()
    return vm
}

/**
 * 沉浸式状态栏
 */
fun Activity.immersive() {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // Up to API 23, only the status bar is drawn over. Later levels also lay content out behind
    // the navigation bar.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // This assigns the whole flag set, so it wipes out any light-icon bits set earlier. Call
        // the light or dark setters after immersive, not before.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.or(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION))
        window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
    }
}

/**
 * 沉浸式状态栏
 */
fun Activity.immersive(light: Boolean) {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.or(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION))
        window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        // The light argument only affects API levels above 23, because this branch runs only
        // there.
        if (light) {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
        } else {
            // ANDing with the inverted flag clears only that one bit and keeps every other
            // visibility flag.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                window.decorView.systemUiVisibility =
                        window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }
}

fun Activity.lightUiState() {
    window.decorView.lightUiState()
}

fun View.lightUiState() {
    // Each flag has its own API guard. On API 23 to 25 only the status icons turn light.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

val Activity.isLightNavigationBar: Boolean
    get() = window.decorView.isLightNavigationBar

val View.isLightNavigationBar: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && systemUiVisibility and
            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR == View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR

val View.isLightStatusBar: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && systemUiVisibility and
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

/**
 * Below API 26 isLightNavigationBar is always false, so this reports dark there.
 */
val Activity.isDarkNavigationBar: Boolean
    get() = !isLightNavigationBar

val View.isDarkStatusBar: Boolean
    get() = !isLightStatusBar

val View.isDarkNavigationBar: Boolean
    get() = !isLightNavigationBar

fun Activity.lightNavigationBar() {
    window.decorView.lightNavigationBar()
}

fun View.lightNavigationBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
}

fun Activity.darkNavigationBar() {
    window.decorView.darkNavigationBar()
}

fun View.darkNavigationBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    }
}

fun Activity.lightStatusBar() {
    window.decorView.lightStatusBar()
}

fun View.lightStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Activity.darkStatusBar() {
    window.decorView.darkStatusBar()
}

fun View.darkStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

/**
 * Clears both light bits, each under the same API guard its setter uses.
 */
fun View.darkUiState() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}

fun Activity.darkUiState() {
    window.decorView.darkUiState()
}

/**
 * Returns true if at least one permission meets all three conditions: it is not granted, the
 * system advises showing no rationale, and prefs holds true under that permission's name (false
 * when no value is stored). For example, a denied permission with no rationale and a stored true
 * gives true. An empty argument list gives false.
 */
fun Activity.shouldShowRequestPermissionsRationales(vararg permissions: String): Boolean {
    return permissions.map { permission ->
        checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(this, permission) &&
                prefs.getBoolean(permission, false)
    }.any { it }
}

/**
 * Turns the title and message resource ids into strings before passing them on. Passing no
 * callback leaves it null.
 */
fun Activity.toRequestPermissions(permissions: Array<String>, @StringRes title: Int, @StringRes message: Int, callback: Permission.Callback? = null) {
    Permission.request(this, permissions, getString(title), getString(message), callback)
}

/**
 * Does nothing if no view in the activity has focus.
 */
fun Activity.hideKeyboard() {
    currentFocus?.hideKeyboard()
}
