/*
 * Serves as the common base for the app's injected activities and wires lifecycle callbacks to
 * analytics, crash reporting, image-cache trimming and permission results. onCreate installs the
 * layout and listens for crash events. onStart applies immersive mode and, when needForcedOffline
 * allows, listens for forced-offline events; an event whose expired token matches this session's
 * token opens the exit popup through alertExit. The notify and warning overloads all build
 * SmartSnackbar bars and keep the latest one in a field, which onStop and dismissNotify dismiss.
 * setNavHost installs a navigation host fragment once per container, and
 * getPrimaryNavigationFragment later unwraps it.
 */
package com.gallavio.core.platform

import android.content.ComponentCallbacks2
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.attrColor
import com.gallavio.core.extension.immersive
import com.gallavio.core.navigator.NavHostFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.snackbar.Location
import com.gallavio.core.ui.snackbar.SmartSnackbar
import com.gallavio.core.utils.TUIHelper
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.TokenRepository
import com.gallavio.features.domain.usecase.ReportCrash
import com.gallavio.features.presentation.login.AuthLoginHelper
import com.umeng.analytics.MobclickAgent
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

abstract class BaseActivity : DaggerAppCompatActivity(), Permission.Requester {

    @Inject
    lateinit var remote: RemoteRepository

    @Inject
    lateinit var reportCrash: ReportCrash

    /**
     * Passed to Permission.handleResult in onRequestPermissionsResult and stays null until
     * something assigns it.
     */
    override var callback: Permission.Callback? = null


    /**
     * Holds only the most recently shown bar, so onStop and dismissNotify dismiss that one and
     * earlier bars are no longer tracked.
     */
    private var snackbar: SmartSnackbar? = null

    override fun setPermissionCallback(callback: Permission.Callback) {
        super.setPermissionCallback(callback)
    }

    /**
     * Returns the host's primary child when R.id.navHostFragment holds a NavHostFragment;
     * otherwise it returns whatever fragment sits there, or null when none does.
     */
    protected fun getPrimaryNavigationFragment(): Fragment? {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
        return if (navHostFragment is NavHostFragment) {
            navHostFragment.childFragmentManager.primaryNavigationFragment
        } else {
            navHostFragment
        }
    }

    protected val helper: AuthLoginHelper by lazy {
        AuthLoginHelper(this)
    }

    /**
     * Built once on first use and shared by every alertExit call. The cancel action sends
     * Event.ExitApp and the confirm action runs toLogin, each passed to dismissWith.
     */
    private val alertExitPopup by lazy {
        AlertPopup(this)
            .cancelText(R.string.action_exit)
            .confirmText(R.string.action_relogin)
            .disableOutsideTouch()
            .withKeyPressedAction { true }
            .withCancelAction {
                it.dismissWith { RxBus.send(Event.ExitApp) }
            }
            .withConfirmAction {
                it.dismissWith { toLogin() }
            }
    }

    val isVisitor: Boolean
        get() = remote.userInfo.isVisitor

    // Token of the current session, compared with the expired one on forced offline
    val token by lazy {
        // Read once on first access, so later token changes are not seen and the forced-offline
        // check compares against the token held at that first read.
        TokenRepository.token.value
    }

    open fun needForcedOffline(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before any content is set, so this call comes before
        // setContentView.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)

        // A layoutId of zero or less skips setContentView and leaves the subclass to set its own
        // content.
        layoutId().takeIf { it > 0 }?.also { setContentView(it) }

        RxBus.observe<Event.UncaughtCrash>(this).subscribe { reportCrash().subscribe() }
    }

    @LayoutRes
    open fun layoutId(): Int {

        return R.layout.layout_activity_main
    }

    override fun onStart() {
        super.onStart()
        immersive()

        // Subclasses that return false never register this listener, so they never show the exit
        // popup for a login on another device.
        if (needForcedOffline()) {
            RxBus.observe<Event.ForcedOffline>(this).subscribe {
                // Only events carrying this session's token open the popup; for example, an event
                // for an older, already replaced token is ignored.
                if (it.expireToken == token) {
                    // Posted to the UI thread because showing the popup is a window operation.
                    runOnUiThread {
                        alertExit(
                            R.string.title_alert_login_by_other_device,
                            R.string.text_alert_login_by_other_device
                        )
                    }
                }
            }
        }
    }

    @CallSuper
    open fun reload() {
    }

    open fun needReload() = false

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        // Crash reports are sent on both resume and pause as well as on UncaughtCrash events, and
        // each returned stream is subscribed without handling its result.
        reportCrash().subscribe()
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        reportCrash().subscribe()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Permission.handleResult(this, requestCode, permissions, grantResults, callback)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Once the UI is hidden, the whole Glide memory cache is dropped, and trimMemory still
        // runs afterwards at every level, this one included.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory()
        }
        Glide.get(this).trimMemory(level)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun onStop() {
        super.onStop()
        // Keeps a bar from staying on screen after the activity is no longer visible.
        snackbar?.dismiss()
    }

    internal fun notify(@StringRes message: Int) {
        notify(getString(message))
    }

    internal fun notify(@StringRes message: Int, @StringRes actionText: Int, action: () -> Unit) {
        notify(getString(message), getString(actionText), action)
    }

    internal fun warning(@StringRes message: Int) {
        warning(getString(message))
    }

    /**
     * Text is centred here but not in the action variant, and warning reuses this overload with
     * colorWarning in place of the default colorNotify.
     */
    internal fun notify(message: String, primaryColor: Int = attrColor(R.attr.colorNotify)) {
        // -1: short duration
        snackbar = SmartSnackbar.make(findViewById<CoordinatorLayout>(R.id.snackbarContainer), message, -1)
            .centerText()
            .textColor(Color.WHITE)
            .locationAt(Location.TOP)
            .backgroundColor(primaryColor)
            .withPaddingInsets(this)
            .shown()
    }

    internal fun notify(
        message: String,
        actionText: String,
        action: () -> Unit,
        primaryColor: Int = attrColor(R.attr.colorNotify)
    ) {
        // -2: indefinite duration
        snackbar = SmartSnackbar.make(
            findViewById<CoordinatorLayout>(R.id.snackbarContainer),
            message,
            -2
        ).textColor(Color.WHITE)
            .locationAt(Location.TOP)
            .backgroundColor(primaryColor)
            .withPaddingInsets(this)
            .shown()
            .setAction(actionText) {
                action()
            }
    }

    internal fun warning(message: String) {
        notify(message, attrColor(R.attr.colorWarning))
    }

    internal fun dismissNotify() {
        snackbar?.dismiss()
    }

    /**
     * Overrides must call super, which signs the analytics profile off, logs out of TUIHelper,
     * then reinitialises the login helper before opening the login screen, in that order.
     */
    @CallSuper
    open fun toLogin() {
        MobclickAgent.onProfileSignOff()
        TUIHelper.logout()
        helper.sdkInit()
        helper.toLoginAuthActivity()
    }

    internal fun alertExit(@StringRes title: Int, @StringRes message: Int) {
        alertExit(getString(title), getString(message))
    }

    internal fun alertExit(title: String, message: String) {
        // A second call while the popup is up returns before clearing remote data again, so
        // repeated forced-offline events show only one popup.
        if (alertExitPopup.isShowing) {
            return
        }
        // Session data is cleared before the user chooses to exit or to log in again.
        remote.clear()
        alertExitPopup.title(title)
            .message(message)
            .showPopupWindow()
    }

    fun setNavHost(@IdRes container: Int, starter: String, args: Bundle? = null) {
        // Delegates with a null group.
        setNavHost(container, null, starter, args)
    }

    fun setNavHost(@IdRes container: Int, group: String?, starter: String, args: Bundle? = null) {
        val navHostFragment = supportFragmentManager.findFragmentById(container)
        // Only an empty container gets a new host, so a fragment restored after recreation is kept
        // rather than duplicated.
        if (navHostFragment == null) {
            val newNavHostFragment = NavHostFragment.create(
                group,
                starter,
                args
            )
            // commitNow runs the transaction at once, so the host is attached and primary by the
            // time setNavHost returns, and allowing state loss lets it run even after state is
            // saved.
            supportFragmentManager
                .beginTransaction()
                .setReorderingAllowed(true)
                .add(container, newNavHostFragment, null)
                .setPrimaryNavigationFragment(newNavHostFragment)
                .commitNowAllowingStateLoss()
        }
    }
}
