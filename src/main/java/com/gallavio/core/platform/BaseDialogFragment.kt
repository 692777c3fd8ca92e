/*
 * Provides a base dialog fragment that injects Dagger dependencies on attach, shows the subclass
 * layout inside an AppCompatDialog styled with DialogTheme, and pads its root view to window
 * insets. Insets reach the view in two ways: once from the view container when the view is
 * created, and later from InsetsChanged events on the RxBus, which are delivered on the main
 * thread. On every resume, the status and navigation bar styles are reapplied from two overridable
 * flags, and both flags follow isLightUiState by default.
 */
package com.gallavio.core.platform

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.darkNavigationBar
import com.gallavio.core.extension.darkStatusBar
import com.gallavio.core.extension.getViewContainer
import com.gallavio.core.extension.lightNavigationBar
import com.gallavio.core.extension.lightStatusBar
import com.gallavio.core.utils.LoggerObserver

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 *
 * DialogFragment基类
 * 统一处理一下状态栏等
 */
abstract class BaseDialogFragment: AppCompatDialogFragment(), HasAndroidInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog always uses R.style.DialogTheme, whatever theme or arguments the fragment was
        // given.
        return AppCompatDialog(context, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(LoggerObserver())
        // The bus subscription starts in onCreate, so it exists before the view does and can
        // outlive it.
        RxBus.instance.observe(this, Event.InsetsChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Events that arrive while there is no view are dropped rather than queued, so
                // onViewCreated must apply the current insets itself.
                if (view!=null) {
                    onInsetsChanged(it.insets)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies the insets known at creation time, because any bus events sent before the view
        // existed were skipped.
        onInsetsChanged(getViewContainer().insets)
    }

    protected open fun onInsetsChanged(insets: Rect) {
        // The default sets all four padding sides, replacing any padding the layout declared on
        // its root view.
        view?.setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }

    /**
     * Dialog使用的StatusBar风格
     */
    protected open fun isLightStatusBar(): Boolean = isLightUiState()

    /**
     * Dialog使用的NavigationBar风格
     */
    protected open fun isLightNavigationBar(): Boolean = isLightUiState()

    protected open fun isLightUiState() = true

    override fun onResume() {
        super.onResume()
        updateUiState()
    }

    fun isShowing(): Boolean {
        // Returns false when no dialog has been created yet.
        return this.dialog?.isShowing ?: false
    }

    /**
     * Runs on every onResume, so both styles are recomputed each time the dialog comes back to the
     * foreground.
     */
    fun updateUiState() {
        updateStatusBarState()
        updateNavigationBarState()
    }

    fun updateStatusBarState() {
        if (isLightStatusBar()) lightStatusBar() else darkStatusBar()
    }

    fun updateNavigationBarState() {
        if (isLightNavigationBar()) lightNavigationBar() else darkNavigationBar()
    }

    abstract fun layoutId(): Int

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the @Inject fields are already set when any
        // later lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Other classes that ask this fragment for an injector receive the injected dispatcher.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * 首次创建的时候savedInstanceState为空，可用于判断是不是第一次创建
     */
    internal fun firstTimeCreated(savedInstanceState: Bundle?): Boolean =
        savedInstanceState == null
}
