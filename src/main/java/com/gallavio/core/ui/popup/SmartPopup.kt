/*
 * Base class for popups built on BasePopupWindow: it inflates the layout from layoutId, lets the
 * content lay out behind the system bars, sets a background mask colour and installs show and
 * dismiss callbacks. Before each show it decides whether the parent decor view's light status and
 * navigation bars must be darkened, applies the current insets and subscribes to InsetsChanged
 * events on RxBus. On dismiss it restores the bars it switched and disposes that subscription. It
 * then runs the one-shot dismissWith action, followed by the persistent withDismissAction action.
 * The builder methods return this cast to T so that calls can be chained.
 */
package com.gallavio.core.ui.popup

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.just.agentweb.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.darkNavigationBar
import com.gallavio.core.extension.darkStatusBar
import com.gallavio.core.extension.getActivity
import com.gallavio.core.extension.getColorMask_8P
import com.gallavio.core.extension.isLightNavigationBar
import com.gallavio.core.extension.isLightStatusBar
import com.gallavio.core.extension.lightNavigationBar
import com.gallavio.core.extension.lightStatusBar
import com.gallavio.core.ui.widget.Insettable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import razerdp.basepopup.BasePopupWindow

abstract class SmartPopup<T : BasePopupWindow>(
    private val context: Context,
) : BasePopupWindow(context) {
    /**
     * requireContext throws if the fragment is not attached, so the popup must be built while the
     * fragment has a context.
     */
    constructor(fragment: Fragment) : this(fragment.requireContext())

    /**
     * Called from this class's init block, before any subclass property initializers run, so an
     * override must not read the subclass's own fields.
     */
    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * Bar checks and switches act on this view: the activity's decor view by default, or another
     * popup's content view after withParent.
     */
    protected var parentDecorView: View? = null

    /**
     * Recomputed at every show and read again on dismiss, so a bar is restored only if it was
     * switched for this showing.
     */
    internal var needSwitchStatusBar = false
    internal var needSwitchNavigationBar = false

    /**
     * dismissAction is cleared once it runs, while customDismissAction runs after every dismiss.
     */
    private var dismissAction: () -> Unit = {}
    private var customDismissAction: () -> Unit = {}
    private var keyPressedAction: (KeyEvent) -> Boolean = { false }
    /**
     * Returning true consumes the back key release; false passes the event on to keyPressedAction.
     */
    private var backPressedAction: (T) -> Boolean = { false }

    internal var beforeShowAction: () -> Unit = {}
    /**
     * Its result is what onBeforeDismiss hands back to BasePopupWindow.
     */
    internal var beforeDismissAction: () -> Boolean = { true }

    internal var disposable: Disposable? = null
    /**
     * This is an empty Rect when there is no activity, no view with id container, or that view is
     * not Insettable.
     */
    protected val insets
        get() = context.getActivity()?.findViewById<View>(R.id.container)?.let {
            if (it is Insettable) it.getInsets() else Rect()
        } ?: Rect()

    init {
        setContentView(layoutId())
        parentDecorView = context.getActivity()?.window?.decorView

        // The check passes only on API levels above M (23). The flags let the content extend under
        // the status and navigation bars without the system adding padding.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            popupWindow.contentView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                .or(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
                .or(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))
            popupWindow.contentView.fitsSystemWindows = false
        }

        backgroundColor(context.getColorMask_8P())

        setOnBeforeShowCallback(object : OnBeforeShowCallback {
            override fun onBeforeShow(anchorView: View?, contentView: View?, success: Boolean): Boolean {
                needSwitchStatusBar = needSwitchStatusBar()
                needSwitchNavigationBar = needSwitchNavigationBar()

                // apply the current insets, then follow later changes while showing
                onInsetsChanged(insets)

                // A new subscription is made on every show and disposed in onBeforeDismiss, so
                // only one is live per showing.
                disposable = RxBus.instance
                    .observe(Event.InsetsChanged::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Events that arrive while the popup is not showing are dropped.
                        if (isShowing) onInsetsChanged(it.insets)
                    }

                if (needSwitchStatusBar) switchStatusBar()
                if (needSwitchNavigationBar) switchNavigationBar()

                beforeShowAction.invoke()
                // BasePopupWindow calls onBeforeShow() itself.
                return true
            }
        })

        setOnDismissListener(object : OnDismissListener() {
            override fun onBeforeDismiss(): Boolean {
                beforeDismiss()

                // The status bar is restored with lightStatusBar only when the flag was set at
                // show time, when the bar was light.
                if (needSwitchStatusBar) restoreStatusBar()
                if (needSwitchNavigationBar) restoreNavigationBar()

                disposable?.dispose()
                return beforeDismissAction.invoke()
            }

            override fun onDismiss() {
                // The field is reset before the action is invoked, so a dismiss triggered from
                // inside the action cannot run it a second time.
                val action = dismissAction
                dismissAction = {}
                action.invoke()
                customDismissAction.invoke()
            }
        })
    }

    open fun needSwitchStatusBar(): Boolean = parentDecorView?.isLightStatusBar() ?: false

    open fun needSwitchNavigationBar(): Boolean = parentDecorView?.isLightNavigationBar() ?: false

    open fun switchStatusBar() {
        parentDecorView?.darkStatusBar()
    }

    open fun switchNavigationBar() {
        parentDecorView?.darkNavigationBar()
    }

    open fun restoreStatusBar() {
        parentDecorView?.lightStatusBar()
    }

    open fun restoreNavigationBar() {
        parentDecorView?.lightNavigationBar()
    }

    override fun dismiss(animateDismiss: Boolean) {
        super.dismiss(animateDismiss)
        // A plain dismiss discards any action left by dismissWith once super.dismiss returns.
        dismissAction = {}
    }

    /**
     * This skips the reset in the override, which is what lets dismissWith keep its action.
     */
    fun superDismiss(animateDismiss: Boolean) {
        super.dismiss(animateDismiss)
    }

    /**
     * Dismisses the popup and runs [action] once it has been dismissed
     */
    fun dismissWith(action: () -> Unit): T {
        // Assigned before dismissing and dismissed through superDismiss, because the overridden
        // dismiss clears dismissAction once super.dismiss returns.
        dismissAction = action
        superDismiss(true)
        // The cast is unchecked and holds only when T is the concrete subclass type.
        return this as T
    }

    /**
     * Sets the popup gravity; [alignToSide] selects [BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE],
     * otherwise [BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR] is used
     */
    fun withGravity(gravity: Int, alignToSide: Boolean = false): T {
        setPopupGravity(gravity)
        // An example is withGravity(Gravity.BOTTOM, alignToSide = true), which uses
        // ALIGN_TO_ANCHOR_SIDE. The default uses RELATIVE_TO_ANCHOR.
        setPopupGravityMode(if (alignToSide) GravityMode.ALIGN_TO_ANCHOR_SIDE else GravityMode.RELATIVE_TO_ANCHOR)
        return this as T
    }

    /**
     * Sets an action that runs after every dismiss
     */
    fun withDismissAction(action: () -> Unit): T {
        customDismissAction = action
        return this as T
    }

    fun enableBlurBackground(): T {
        setBlurBackgroundEnable(true)
        return this as T
    }

    fun disableOutsideTouch(): T {
        setOutSideDismiss(false)
        return this as T
    }

    fun backgroundColor(@ColorInt color: Int): T {
        setBackgroundColor(color)
        return this as T
    }

    fun withKeyPressedAction(action: (KeyEvent) -> Boolean): T {
        keyPressedAction = action
        return this as T
    }

    fun withBackPressedAction(action: (T) -> Boolean): T {
        backPressedAction = action
        return this as T
    }

    fun withParent(popup: SmartPopup<*>): T {
        // Afterwards the bar state is read from, and switched on, the other popup's content view
        // instead of the activity's decor view.
        parentDecorView = popup.contentView
        return this as T
    }

    override fun onDispatchKeyEvent(event: KeyEvent): Boolean {
        when {
            // Back is handled on key release only, so its ACTION_DOWN goes straight to
            // keyPressedAction.
            event.action == KeyEvent.ACTION_UP && event.keyCode == KeyEvent.KEYCODE_BACK -> {
                if (backPressedAction.invoke(this as T)) return true
            }
        }
        // This receives every event not consumed above, including an unconsumed back release.
        return keyPressedAction.invoke(event)
    }

    /**
     * This is called once just before showing with the current insets, then for each InsetsChanged
     * event while the popup is showing.
     */
    open fun onInsetsChanged(insets: Rect) {
    }

    override fun onBeforeShow(): Boolean = true

    /**
     * Runs first in onBeforeDismiss, before the bars are restored and the subscription is
     * disposed.
     */
    open fun beforeDismiss() {
    }

    /** A scale between the given factors about the given pivot; the caller sets the duration. */
    protected fun getScaleAnimation(fromX: Float, toX: Float, fromY: Float, toY: Float,
                                    pivotXType: Int, pivotX: Float, pivotYType: Int, pivotY: Float): Animation =
        ScaleAnimation(fromX, toX, fromY, toY, pivotXType, pivotX, pivotYType, pivotY)

    /** A vertical slide in multiples of the popup's own height (1f = one height down). */
    protected fun getTranslateVerticalAnimation(fromY: Float, toY: Float, duration: Int): Animation =
        TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY).also { it.duration = duration.toLong() }
}
