package com.gallavio.core.platform

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.darkNavigationBar
import com.gallavio.core.extension.darkStatusBar
import com.gallavio.core.extension.lightNavigationBar
import com.gallavio.core.extension.lightStatusBar
import com.gallavio.core.extension.notifyResponseError
import com.gallavio.core.extension.viewContainer
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.popup.NotificationPopup
import com.gallavio.core.utils.LoggerObserver
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.isNotificationOpened
import com.gallavio.core.utils.toOpenNotification
import com.gallavio.features.data.NotificationType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.UserAction
import com.gallavio.features.domain.usecase.NeedAlertNotification
import dagger.android.support.DaggerFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.math.min
import razerdp.util.KeyboardUtils

/**
 * Fragment基类: 注入, 布局, 状态栏风格, 显示/隐藏回调, 加载进度与错误提示
 */
abstract class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var remote: RemoteRepository

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var action: UserAction

    @Inject
    lateinit var needAlertNotification: NeedAlertNotification

    /**
     * Set by [com.gallavio.core.utils.ResponseCode] when a failed request offers to retry.
     */
    var needReload = false

    private var dataInitialized = false

    private val resumeActions = mutableListOf<() -> Unit>()

    private val visibleActions = mutableListOf<() -> Unit>()

    private var backPressedCallback: OnBackPressedCallback? = null

    internal val keyboardListeners = mutableListOf<ViewTreeObserver.OnGlobalLayoutListener>()

    @LayoutRes
    abstract fun layoutId(): Int

    /**
     * The page name reported to analytics; null reports nothing.
     */
    open fun path(): String? = null

    /**
     * A fragment inside another one (a page of a pager) leaves the bars and the page report to its host.
     */
    open fun innerFragment(): Boolean = false

    /**
     * Runs from [onLazyLoad] when the fragment is first shown, unless the fragment ran it already
     * (a subclass that loads in onViewCreated calls super here, so the first show does not load again).
     */
    open fun initializeData() {
        dataInitialized = true
    }

    /**
     * Whether [onLazyLoad] still has to load the data; by default only until the first show.
     */
    open fun shouldLazyLoad(): Boolean = !dataInitialized

    /**
     * Runs each time the fragment is shown.
     */
    open fun onLazyLoad() {
        if (shouldLazyLoad()) initializeData()
    }

    open fun needReload(): Boolean = needReload

    /** Loads the screen's data again; by default as on its first show. */
    open fun reload() {
        initializeData()
    }

    fun reloadData() {
        needReload = false
        reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(LoggerObserver())
        RxBus.instance.observe(this, Event.InsetsChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (view != null) onInsetsChanged(it.insets)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity)?.let { onInsetsChanged(viewContainer.insets) }
    }

    protected open fun onInsetsChanged(insets: Rect) {
        view?.setPadding(insets.left, insets.top, insets.right, insets.bottom)
    }

    /**
     * 首次创建的时候savedInstanceState为空，可用于判断是不是第一次创建
     */
    fun firstTimeCreated(savedInstanceState: Bundle?): Boolean = savedInstanceState == null
    @JvmName("firstTimeCreatedOf")
    fun Bundle?.firstTimeCreated(): Boolean = this == null

    override fun onResume() {
        super.onResume()
        if (!isHidden) onShown()
        val actions = resumeActions.toList()
        resumeActions.clear()
        actions.forEach { it() }
    }

    override fun onPause() {
        super.onPause()
        if (!isHidden) onHidden()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isResumed) return
        if (hidden) onHidden() else onShown()
    }

    /**
     * The fragment came on screen: resumed and not hidden.
     */
    open fun onShown() {
        backPressedCallback?.isEnabled = true
        if (!innerFragment()) {
            updateUiState()
            UmengUtils.enter(path())
        }
        onLazyLoad()
        dataInitialized = true
        val actions = visibleActions.toList()
        visibleActions.clear()
        actions.forEach { it() }
    }

    open fun onHidden() {
        backPressedCallback?.isEnabled = false
        if (!innerFragment()) UmengUtils.exit(path())
    }

    /**
     * Runs [action] now if the fragment is resumed, else when it next resumes.
     */
    fun runOnResume(action: () -> Unit) {
        if (isResumed) action() else resumeActions.add(action)
    }

    /**
     * Runs [action] now if the fragment is on screen, else when it is next shown.
     */
    fun runOnVisible(action: () -> Unit) {
        if (isResumed && !isHidden) action() else visibleActions.add(action)
    }

    fun runOnUiThread(action: () -> Unit) {
        activity?.runOnUiThread(action)
    }

    /**
     * Back presses go to [action] while this fragment is on screen.
     */
    fun setOnBackPressed(action: () -> Unit) {
        backPressedCallback?.remove()
        backPressedCallback = object : OnBackPressedCallback(isResumed && !isHidden) {
            override fun handleOnBackPressed() = action()
        }.also { requireActivity().onBackPressedDispatcher.addCallback(this, it) }
    }

    protected open fun isLightUiState() = true

    protected open fun isLightStatusBar(): Boolean = isLightUiState()

    protected open fun isLightNavigationBar(): Boolean = isLightUiState()

    fun updateUiState() {
        updateStatusBarState()
        if (isLightNavigationBar()) lightNavigationBar() else darkNavigationBar()
    }

    fun updateStatusBarState() {
        if (isLightStatusBar()) lightStatusBar() else darkStatusBar()
    }

    /**
     * The view that shows while loading; none by default.
     */
    open fun progress(): View? = null

    open fun progressStatus(visible: Boolean) {
        progress()?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun showProgress() = progressStatus(true)

    fun hideProgress() = progressStatus(false)

    open fun renderFailureState(failure: Throwable) {
        hideProgress()
        notifyResponseError(failure, needReload())
    }

    /**
     * Called while a child drag fragment above this one is dragged.
     */
    open fun onChildScroll(scrollX: Int, scrollY: Int, percent: Float) {}

    open fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {}

    open fun onSharedElementStart() {}

    open fun reenterTransitionName(): String? = null

    open fun hideKeyboard() {
        view?.let { (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * Shows the keyboard for the focused view.
     */
    open fun showKeyboard() {
        view?.findFocus()?.let { (it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
    }

    /**
     * While the keyboard shows, moves [views] up so that [anchor] ends [padding] above it; [action] gets that shift
     * (0 once the keyboard hides) and whether the keyboard shows.
     */
    fun adjustForInputMethod(anchor: View, views: List<View>, padding: Int = 0, action: ((Float, Boolean) -> Unit)? = null) {
        KeyboardUtils.observerKeyboardChange(requireActivity()) { rect, visible ->
            runOnUiThread {
                if (view == null) return@runOnUiThread
                val bounds = Rect()
                anchor.getGlobalVisibleRect(bounds)
                // Adding translationY measures from the anchor's unshifted place; min keeps views from moving down.
                val delta = if (visible && rect != null) min(0f, rect.top - bounds.bottom - padding + anchor.translationY) else 0f
                views.forEach {
                    it.animate().cancel()
                    it.animate().translationY(delta).start()
                }
                action?.invoke(delta, visible)
            }
        }?.let { keyboardListeners.add(it) }
    }

    fun adjustForInputMethod(anchor: View, padding: Int, action: (Float, Boolean) -> Unit) =
        adjustForInputMethod(anchor, emptyList(), padding, action)

    @JvmName("adjustForInputMethodOf")
    fun View.adjustForInputMethod(padding: Int, action: (Float, Boolean) -> Unit) =
        adjustForInputMethod(this, padding, action)

    open fun onActivityReenter(resultCode: Int, data: Intent?) {}

    fun isVisitor(): Boolean = remote.userInfo.isVisitor

    open fun toLogin() {
        (activity as? BaseActivity)?.toLogin()
    }

    /**
     * Runs [action] for a logged-in user; a visitor goes to login instead.
     */
    fun ensureLogin(action: () -> Unit) {
        if (isVisitor()) toLogin() else action()
    }

    /**
     * Asks the user to turn notifications on, once per [type], when the system has them off.
     */
    fun alertNotification(type: NotificationType) {
        val context = context ?: return
        if (context.isNotificationOpened()) return
        needAlertNotification(NeedAlertNotification.Params(type))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ alert ->
                if (alert && isAdded) {
                    NotificationPopup(requireContext(), type)
                        .withAction { requireContext().toOpenNotification() }
                        .showPopupWindow()
                }
            }, {})
    }

    internal fun notify(@StringRes message: Int) {
        (activity as? BaseActivity)?.notify(message)
    }

    internal fun notify(@StringRes message: Int, @StringRes actionText: Int, action: () -> Unit) {
        (activity as? BaseActivity)?.notify(message, actionText, action)
    }

    internal fun notify(message: String) {
        (activity as? BaseActivity)?.notify(message)
    }

    internal fun warning(@StringRes message: Int) {
        (activity as? BaseActivity)?.warning(message)
    }

    internal fun warning(message: String) {
        (activity as? BaseActivity)?.warning(message)
    }

    internal fun dismissNotify() {
        (activity as? BaseActivity)?.dismissNotify()
    }

    internal fun alertExit(@StringRes title: Int, @StringRes message: Int) {
        (activity as? BaseActivity)?.alertExit(title, message)
    }

    override fun onDestroyView() {
        activity?.window?.decorView?.viewTreeObserver?.let { observer ->
            keyboardListeners.forEach { observer.removeOnGlobalLayoutListener(it) }
        }
        keyboardListeners.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        backPressedCallback?.remove()
        super.onDestroy()
    }
}
