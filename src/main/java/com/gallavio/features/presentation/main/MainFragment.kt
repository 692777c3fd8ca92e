/*
 * Hosts the main screen: a bottom tab bar whose tabs switch child fragments, a locked side drawer
 * of extra menus, and startup popups. Each tab position maps to a child fragment that is created
 * on first selection, stored in a sparse array and later hidden or shown, never rebuilt, except
 * the fishpond selector. After global configs are ensured, `loadData` starts counts, shows at most
 * one coupon or activity popup, and offers at most one saved draft. Bus events, the launch intent
 * and activity results feed into `showFragment` or `select`, and tabs 1, 3 and 4 send visitors to
 * login.
 */
package com.gallavio.features.presentation.main

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.applyCustomAnimations
import com.gallavio.core.extension.bottomMargin
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.observe
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.toLinkActivity
import com.gallavio.core.extension.topPadding
import com.gallavio.core.extension.toast
import com.gallavio.core.extension.async
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.platform.Cache
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.TabEntity
import com.gallavio.core.utils.Json
import com.gallavio.core.utils.TimeTicker
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.core.utils.isVisible
import com.gallavio.features.data.NotificationType
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.PublishType
import com.gallavio.features.data.RequestType
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.ActivityConfigInfo
import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.domain.bean.CouponInfo
import com.gallavio.features.domain.bean.GuideInfo
import com.gallavio.features.domain.bean.MainMenuInfo
import com.gallavio.features.domain.bean.PublishAnswerSavedInfo
import com.gallavio.features.domain.bean.PublishSavedInfo
import com.gallavio.features.domain.bean.TaskInfo
import com.gallavio.features.domain.usecase.AddContact
import com.gallavio.features.domain.usecase.BindByMobile
import com.gallavio.features.domain.usecase.EnsureGlobalConfigs
import com.gallavio.features.domain.usecase.GetAllUnreadInfo
import com.gallavio.features.domain.usecase.GetGuide
import com.gallavio.features.domain.usecase.GetPayOrdersCount
import com.gallavio.features.domain.usecase.GetShoppingCartCount
import com.gallavio.features.presentation.fishpond.FishpondFragment
import com.gallavio.features.presentation.fishpond.select.SelectFishpondFragment
import com.gallavio.features.presentation.home.HomeFragment
import com.gallavio.features.presentation.market.MarketDetailFragment
import com.gallavio.features.presentation.settings.AuthBindingHelper
import com.gallavio.features.presentation.user.IMoreMenuView
import com.gallavio.features.presentation.user.InnerUserFragment
import com.gallavio.features.presentation.user.MainMenuHelper
import com.gallavio.features.utils.AdvUtils
import com.gallavio.features.utils.UnreadCount

import eightbitlab.com.blurview.RenderScriptBlur

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_fragment_main.*

@FragmentDestination(url = "main")
class MainFragment : BaseFragment(), IMoreMenuView {

    @Inject lateinit var getGuide: GetGuide
    @Inject lateinit var getShoppingCartCount: GetShoppingCartCount
    @Inject lateinit var getPayOrdersCount: GetPayOrdersCount
    @Inject lateinit var getAllUnreadInfo: GetAllUnreadInfo
    @Inject lateinit var addContact: AddContact
    @Inject lateinit var bindByMobile: BindByMobile
    @Inject lateinit var ensureGlobalConfigs: EnsureGlobalConfigs

    @Inject lateinit var still: StillPrefs
    @Inject lateinit var cache: Cache

    // Assigned in `initializeViewModel`, which runs only on a first creation, so it must be set
    // before `loadData` or any bus event dispatches actions.
    private lateinit var viewModel: MainViewModel

    // Last exit prompt; `finish` checks whether it is still visible to decide between prompting
    // again and closing the activity.
    private var exitToast: Toast? = null

    // Four labels that, with the icon arrays at the same index, build the visible tabs; all three
    // arrays must stay the same length.
    private val tabText = arrayOf(
        R.string.title_home,
        R.string.title_fishpond,
        R.string.title_fish_market,
        R.string.title_me
    )

    private val normalIcons = arrayOf(
        R.drawable.ic_home_normal,
        R.drawable.ic_fishpond_normal,
        R.drawable.ic_market_normal,
        R.drawable.ic_me_normal
    )

    private val selectIcons = arrayOf(
        R.drawable.ic_home_selected,
        R.drawable.ic_fishpond_selected,
        R.drawable.ic_market_selected,
        R.drawable.ic_me_selected
    )

    // Child fragments keyed by tab position (0, 1, 3 or 4). A key is present only once
    // `showFragment` has added that fragment, and `hideFragments` walks all of them.
    private val fragments: SparseArray<Fragment> by lazy {
        SparseArray<Fragment>()
    }

    // The placeholder inserted at index 2 shifts the later tabs, so tab positions are 0 home, 1
    // fishpond, 2 empty, 3 market and 4 me. Every hard-coded position in this class relies on that
    // layout.
    private val tabs: List<TabEntity> by lazy {
        tabText.mapIndexed { index, resId ->
            TabEntity(getString(resId), normalIcons[index], selectIcons[index])
        }.toMutableList().apply {
            add(2, TabEntity("", 0, 0))
        }.toList()
    }

    // Ids of the views each guide page points at, indexed by page number: page 0 points at the
    // fishpond tab, whose id is assigned in `initializeViews`.
    private val guideTargetIds: List<Int> by lazy {
        listOf(
            R.id.guide_target_fishpond,
            R.id.guide_target_distribute
        )
    }

    // Null when the selected tab has no created fragment, for example the empty position 2.
    private val currentFragment: Fragment?
        get() = fragments[navigationBar.currentTab]

    // A negative value means no fishpond is selected, which decides between the selector and the
    // fishpond screen on tab 1.
    private val fishpondId
        get() = remote.selectedFishpondId

    private val publishPopup by lazy {
        PublishPopupProvider(this)()
    }

    private val alertCachePopup: AlertPopup by lazy {
        AlertPopup(this)
    }

    private val activityPopup: ActivityPopup by lazy {
        ActivityPopup(requireContext())
    }

    private val couponPopup: CouponPopup by lazy {
        CouponPopup(requireContext())
    }

    // Shared coupon state, seeded with an empty coupon and updated when the coupon popup is first
    // shown.
    internal val coupon: ObservableData<CouponInfo> by lazy {
        ObservableData(CouponInfo.empty())
    }

    private val ticker: TimeTicker by lazy {
        TickerProvider(this)()
    }

    // Built lazily because it needs the injected `bindByMobile`, which is available only after
    // injection.
    private val helper: AuthBindingHelper by lazy {
        AuthBindingHelper(
            navigator,
            this,
            bindByMobile,
            R.layout.layout_popup_mobile_binding,
            false
        )
    }

    private val menuAdapter: RecyclerViewAdapter by lazy {
        MenuAdapterProvider(this)()
    }

    companion object {
        private const val KEY_CURRENT_TAB = "current_tab"

        fun newInstance() = MainFragment()
    }

    override fun layoutId() = R.layout.layout_fragment_main

    // Insets can arrive when no view exists; the guard keeps the synthetic view lookups from
    // running then. The bar sits above the bottom inset, and the drawer list is padded below the
    // top inset plus 24dp.
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            navigationBar.bottomMargin = insets.bottom
            moreMenus.topPadding = insets.top + 24.dp
        }
    }

    override fun innerFragment() = true

    // Setup runs only when `firstTimeCreated` allows it, so the view model, views and data loading
    // are wired once per creation.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (firstTimeCreated(savedInstanceState)) {
            initializeViewModel()
            initializeViews(savedInstanceState)
            initializeData()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the selected tab so `initializeViews` can restore it.
        outState.putAll(bundleOf(KEY_CURRENT_TAB to navigationBar.currentTab))
    }

    private fun initializeViewModel() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[MainViewModel::class.java]
        // The subscriptions below are bound to this fragment through `RxBus.observe(this, ...)`,
        // and each hops to the main thread before touching views or the transaction.
        observe(viewModel.observableState, ::renderState)
        // A fishpond change re-shows the current tab with the event's page, which lets
        // `showFragment` swap the fishpond selector for the selected fishpond.
        RxBus.instance.observe(this, Event.FishpondChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                showFragment(
                    navigationBar.currentTab,
                    event.toPage
                )
            }

        RxBus.instance.observe(this, Event.UnreadMessageCount::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            }

        RxBus.instance.observe(this, Event.CompleteTaskCountChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Reloads the task center; the resulting state reaches `renderState` and then the
                // badge on tab 4.
                viewModel.dispatch(Action.InitTaskCenter)
            }

        // Each id pair becomes one `AddContact.Params`, and the result of the call is not
        // observed.
        RxBus.instance.observe(this, Event.NewContacts::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                addContact(event.ids.map {
                    AddContact.Params(
                        it.first,
                        it.second
                    )
                }).subscribe()
            }

        // Item 0 of the drawer menu is refreshed with a payload carrying the new count;
        // `updatePayOrdersCount` produces these events when the drawer opens.
        RxBus.instance.observe(this, Event.PayOrdersCount::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                menuAdapter.notifyItemChanged(
                    0,
                    PayloadsType.PayOrdersCount(event.count)
                )
            }

        RxBus.instance.observe(this, Event.ShoppingCartChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Re-queries the cart count and updates the tab 3 badge.
                getShoppingCartCount().async(this) { count ->
                    renderShoppingCartCountState(count)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The sticky event is removed before it is handled, so a later resume does not show the
        // notice or navigate a second time. Production types other than image, video and question
        // only raise the notice.
        RxBus.getStickyEvent(Event.PublishProduction::class.java)?.let { event ->
            RxBus.removeStickyEvent(event.javaClass)
            alertNotification(NotificationType.PUBLISH)
            when (event.production.type) {
                ProductionType.Image,
                ProductionType.Video ->
                    navigator.toProductionFragment(this, event.production)
                ProductionType.Question ->
                    navigator.toQuestionDetailFragment(this, event.production)
                else -> {
                }
            }
        }
    }

    private fun initializeViews(savedInstanceState: Bundle?) {
        // Back closes the drawer when it is open; otherwise it goes to the two-press exit in
        // `finish`.
        setOnBackPressed {
            if (isDrawerOpen()) {
                closeMoreMenus()
            } else {
                finish()
            }
        }
        navigationBar.setTabData(ArrayList<CustomTabEntity>(tabs))

        // Restores the saved tab or falls back to 0. On a restore, `showFragment` is not called
        // here, so only the tab index comes back.
        val index = savedInstanceState?.getInt(KEY_CURRENT_TAB, 0) ?: 0
        navigationBar.currentTab = index

        if (savedInstanceState == null) {
            showFragment(index)
        }

        // Selecting a tab shows its fragment, and re-selecting the home tab asks it to refresh.
        navigationBar.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                showFragment(position)
            }

            override fun onTabReselect(position: Int) {
                val fragment = fragments[position]
                if (fragment is HomeFragment) {
                    fragment.autoRefresh()
                }
            }
        })

        (navigationBar.getChildAt(0) as? ViewGroup)
            ?.getChildAt(1)
            ?.id = R.id.guide_target_fishpond

        // Badge on tab 3, used by `renderShoppingCartCountState` for the shopping cart count.
        navigationBar.getMsgView(3).let { msg ->
            msg.backgroundColor = msg.context.colorWarning
            msg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            msg.setIsRadiusHalfHeight(true)
            msg.setStrokeColor(Color.WHITE)
            msg.setStrokeWidth(1)
            msg.typeface = ResourcesCompat.getFont(msg.context, R.font.bebas)
            // Keep the badge at least as wide as it is high
            msg.observeGlobalLayout {
                if (msg.width < msg.height) {
                    msg.layoutParams.width = msg.height
                    msg.requestLayout()
                }
            }
        }

        // Badge on tab 4; `renderCompleteTaskCountState` shows only a dot here, so no text styling
        // is applied.
        navigationBar.getMsgView(4).let { msg ->
            msg.backgroundColor = msg.context.colorWarning
            msg.setStrokeWidth(0)
            msg.setIsRadiusHalfHeight(true)
            msg.observeGlobalLayout {
                if (msg.width < msg.height) {
                    msg.layoutParams.width = msg.height
                    msg.requestLayout()
                }
            }
        }

        // Publishing starts from its own button, not from a tab.
        publishButton.click { publish() }

        val windowBackground = requireActivity().window.decorView.background

        // Blurs the content of `rootLayout` behind the bottom bar, using the window background to
        // clear each frame.
        bottomBlurView.setupWith(rootLayout)
            .setFrameClearDrawable(windowBackground)
            .setBlurAlgorithm(RenderScriptBlur(requireContext()))
            .setBlurRadius(25f)
            .setHasFixedTransformationMatrix(true)

        // Locked closed, so the drawer cannot be swiped open; `openMoreMenus` opens it
        // programmatically and `closeMoreMenus` closes it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            // Both open and close let the visible child fragment refresh its UI state.
            override fun onDrawerClosed(drawerView: View) {
                (currentFragment as? BaseFragment)?.updateUiState()
            }

            override fun onDrawerOpened(drawerView: View) {
                (currentFragment as? BaseFragment)?.updateUiState()
            }
        })
        moreMenus.layoutManager = LinearLayoutManager(requireContext())
        moreMenus.adapter = menuAdapter

        // A launch intent carrying a `uri` extra routes at once. For http and https the title and
        // url extras open the link screen; otherwise a navigation deep-link path with its extras
        // is preferred, and the raw uri is used if there is no path.
        requireActivity().intent.let { intent ->
            val uri = intent.getParcelableExtra<Uri>("uri")
            if (uri is Uri) {
                when (uri.scheme) {
                    "http", "https" ->
                        requireActivity().toLinkActivity(
                            intent.getStringExtra("title"),
                            intent.getStringExtra("url")
                        )
                    else -> {
                        val destination = intent.getStringExtra("android-support-nav:controller:deepLinkPath")
                        if (destination is String) {
                            val extras = intent.getBundleExtra("android-support-nav:controller:deepLinkExtras")
                            navigator.toFragment(
                                this@MainFragment,
                                destination,
                                extras
                            )
                        } else {
                            navigator.toFragment(this@MainFragment, uri)
                        }
                    }
                }
            }
        }
    }

    // Same test as the launch routing: true whenever the intent carries a `uri`. It suppresses the
    // activity popup while the app is already navigating elsewhere.
    private fun shouldToOther(): Boolean {
        return requireActivity().intent.getParcelableExtra<Uri>("uri") is Uri
    }

    // Visitors go to login, and users without a bound mobile get the binding flow first. Only a
    // bound user records the click event and sees the publish popup.
    private fun publish() {
        if (isVisitor()) {
            toLogin()
        } else {
            if (remote.userInfo.isMobileBind()) {
                UmengUtils.send(requireContext(), UEvent.ClickPublish)
                publishPopup.showPopupWindow()
            } else {
                helper.sdkInit()
                helper.toBindingAuthDialog()
            }
        }
    }

    // `loadData` waits for global configs; the helper's callback runs on both success and failure,
    // so loading always follows.
    override fun initializeData() {
        super.initializeData()
        ensureGlobalConfigs {
            loadData()
        }
    }

    // Visitors skip the task center, the unread counters and the cart badge, but still get the
    // coupon or activity popup and the draft prompt.
    private fun loadData() {
        if (!isVisitor()) {
            viewModel.dispatch(Action.InitTaskCenter)
            UnreadCount.init(requireContext(), getAllUnreadInfo)
            getShoppingCartCount().async(this) {
                renderShoppingCartCountState(it)
            }
        }
        showCouponPopupIfNecessary()

        // Saved publish drafts are stored as JSON in the cache prefs
        if (cache.has("publish_cache")) {
            var info = PublishSavedInfo.empty()
            cache.prefs.getString("publish_cache", null)?.let { text ->
                try {
                    info = Json.gson.fromJson(text, PublishSavedInfo::class.java)
                } catch (e: Exception) {
                    Log.w("RocWorld", "Read publish_cache failed: ${e.message}", e)
                }
            }
            cache.remove("publish_cache")
            alertCachePopup
                .title(R.string.title_alert_to_publish)
                .message(if (info.type == PublishType.Question) R.string.text_alert_to_publish_question else R.string.text_alert_to_publish_production)
                .withConfirmAction { navigator.toPublishFragment(this@MainFragment, info) }
                .showPopupWindow()
        } else if (cache.has("publish_answer_cache")) {
            var info = PublishAnswerSavedInfo.empty()
            cache.prefs.getString("publish_answer_cache", null)?.let { text ->
                try {
                    info = Json.gson.fromJson(text, PublishAnswerSavedInfo::class.java)
                } catch (e: Exception) {
                    Log.w("RocWorld", "Read publish_answer_cache failed: ${e.message}", e)
                }
            }
            cache.remove("publish_answer_cache")
            alertCachePopup
                .title(R.string.title_alert_to_publish)
                .message(R.string.text_alert_to_publish_answer)
                .withConfirmAction { navigator.toPublishAnswerFragment(this@MainFragment, info) }
                .showPopupWindow()
        } else if (cache.has("publish_rich_answer_cache")) {
            var info = PublishAnswerSavedInfo.empty()
            cache.prefs.getString("publish_rich_answer_cache", null)?.let { text ->
                try {
                    info = Json.gson.fromJson(text, PublishAnswerSavedInfo::class.java)
                } catch (e: Exception) {
                    Log.w("RocWorld", "Read publish_rich_answer_cache failed: ${e.message}", e)
                }
            }
            cache.remove("publish_rich_answer_cache")
            alertCachePopup
                .title(R.string.title_alert_to_publish)
                .message(R.string.text_alert_to_publish_answer)
                .withConfirmAction { navigator.toPublishRichAnswerFragment(this@MainFragment, info) }
                .showPopupWindow()
        }
        // Rebuilds the drawer menu from the current remote state on every load.
        menuAdapter.collection = MainMenuHelper.getMenuItems(remote)
    }

    // Loading and idle changes render nothing; only failures and the completed-task count change
    // the UI.
    fun renderState(state: State) {
        when (state.change) {
            is Change.Loading -> renderLoadingState()
            is Change.Failure -> renderFailureState(state.change.failure)
            is Change.CompleteTaskCount -> renderCompleteTaskCountState(state.completeTaskCount)
            is Change.Idle -> Unit
        }
    }

    // Opening the drawer also refreshes the pay-orders badge on its first menu item.
    override fun openMoreMenus() {
        drawerLayout.openDrawer(moreMenus)
        updatePayOrdersCount()
    }

    private fun closeMoreMenus() {
        drawerLayout.closeDrawers()
    }

    override fun isDrawerOpen(): Boolean {
        return drawerLayout.isDrawerOpen(moreMenus)
    }

    override fun onShown() {
        super.onShown()
        (currentFragment as? BaseFragment)?.onShown()
    }

    override fun onHidden() {
        super.onHidden()
        (currentFragment as? BaseFragment)?.onHidden()
    }

    private fun renderLoadingState() {
    }

    // Shows the cart count on tab 3 when it is positive and hides the badge on zero or a negative
    // value.
    private fun renderShoppingCartCountState(count: Int) {
        if (count > 0) {
            navigationBar.showMsg(3, count)
        } else {
            navigationBar.hideMsg(3)
        }
    }

    // Any positive count shows a plain dot on tab 4 instead of the number.
    private fun renderCompleteTaskCountState(count: Int) {
        if (count > 0) {
            navigationBar.showDot(4)
        } else {
            navigationBar.hideMsg(4)
        }
    }

    // Two-press exit: the first back press shows a toast, and a second press while that toast is
    // still visible finishes the activity.
    private fun finish() {
        if (exitToast?.isVisible() == true) {
            requireActivity().finish()
        } else {
            exitToast = toast(R.string.text_exit_confirm)
        }
    }

    // Only `RESULT_OK` results are handled. For a completed task, the task id picks a tab and
    // page, for example ids 1 and 11 open tab 0 page 0 and then the publish flow. A missing task
    // or an unlisted id does nothing.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                RequestType.PublishAnswer.ordinal ->
                    navigator.toAnswerDetailFragment(this, data?.extras)
                RequestType.Publish.ordinal, RequestType.PublishCamera.ordinal -> {
                }
                RequestType.CompleteTask.ordinal -> {
                    val task = data?.extras?.getParcelable<TaskInfo>("task")
                    when (task?.taskId) {
                        1, 11 -> {
                            select(0, 0)
                            publish()
                        }
                        2, 10 -> {
                            select(0, 2)
                        }
                        3, 4, 5, 6 -> {
                            select(0, 0)
                        }
                        7 -> {
                            select(4)
                            navigator.toUserProfileFragment(this)
                        }
                        8 -> {
                            select(4)
                            // The two route strings are passed to the settings screen as a list.
                            navigator.toSettingsFragment(this, arrayListOf("user/settings/account/binding", "user/settings/account/binding/mobile"))
                        }
                        9 -> {
                            select(1)
                        }
                        12 -> {
                            select(0, 0)
                        }
                    }
                }
            }
        }
    }

    // Out-of-range positions keep the current tab and only re-show it with the new page; for
    // example, `select(-1, 2)` becomes `showFragment(currentTab, 2)`. In-range positions also move
    // the tab bar highlight.
    fun select(position: Int, page: Int = -1) {
        if (position < 0 || 4 < position) {
            showFragment(navigationBar.currentTab, page)
        } else {
            navigationBar.currentTab = position
            showFragment(position, page)
        }
    }

    // Shows guide pages one at a time as overlays on the window's decor view, each anchored to the
    // view in `guideTargetIds` at the same index. Pages whose target is not found are skipped
    // silently. Clicking an overlay replaces it with the next page, or removes it after the last.
    fun addGuidePage(guide: GuideInfo, currentPage: Int, previous: ViewGroup? = null) {
        if (currentPage < guide.pages.size) {
            val layout = guide.pages[currentPage]
            view?.findViewById<View>(guideTargetIds[currentPage])?.let { target ->
                target.post {
                    val root = requireActivity().window.decorView as ViewGroup
                    previous?.let { root.removeView(it) }
                    val guideView = layout.layout(target)
                    root.addView(guideView)
                    guideView.setOnClickListener {
                        if (currentPage + 1 < guide.pages.size) {
                            addGuidePage(guide, currentPage + 1, guideView)
                        } else {
                            root.removeView(guideView)
                        }
                    }
                }
            }
        }
    }

    // Visitors selecting tabs 1, 3 or 4 are sent to login and nothing changes. Otherwise one
    // transaction hides every visible child, adds the fragment for this position if it is new,
    // refreshes its arguments and shows it, committing right away even after state has been saved.
    private fun showFragment(position: Int, page: Int = -1) {
        if ((position == 1 || position == 3 || position == 4) && isVisitor()) {
            toLogin()
        } else {
            val transaction = childFragmentManager.beginTransaction()
            transaction.applyCustomAnimations(requireContext())
            // Once a fishpond is selected, a selector still cached on tab 1 is removed, so the
            // branch below creates the fishpond fragment instead.
            if (position == 1 && fishpondId >= 0 &&
                fragments.indexOfKey(position) >= 0 && fragments[position] is SelectFishpondFragment) {
                transaction.hide(fragments[position])
                transaction.remove(fragments[position])
                fragments.remove(position)
            }
            if (fragments.indexOfKey(position) < 0) {
                when (position) {
                    0 -> {
                        HomeFragment.newInstance(page).let { fragment ->
                            fragments.put(position, fragment)
                            hideFragments(transaction)
                            transaction.add(R.id.navMainFragment, fragment)
                        }
                    }
                    1 -> {
                        (if (fishpondId < 0) {
                            UmengUtils.send(requireContext(), UEvent.BrowseFishCircleList)
                            SelectFishpondFragment.newInstance(page)
                        } else {
                            UmengUtils.send(requireContext(), UEvent.EnterFishCircle)
                            FishpondFragment.newInstance(fishpondId)
                        }).let { fragment ->
                            fragments.put(position, fragment)
                            hideFragments(transaction)
                            transaction.add(R.id.navMainFragment, fragment)
                        }
                    }
                    3 -> {
                        UmengUtils.send(requireContext(), UEvent.EnterFishMarket)
                        MarketDetailFragment.newInstance().let { fragment ->
                            fragments.put(position, fragment)
                            hideFragments(transaction)
                            transaction.add(R.id.navMainFragment, fragment)
                        }
                    }
                    4 -> {
                        UmengUtils.send(requireContext(), UEvent.EnterMine)
                        InnerUserFragment.newInstance().let { fragment ->
                            fragments.put(position, fragment)
                            hideFragments(transaction)
                            transaction.add(R.id.navMainFragment, fragment)
                        }
                    }
                }
            } else {
                hideFragments(transaction)
            }
            // Position 2, and any position without a case above, has no fragment; the method
            // returns here without committing, so nothing is hidden.
            if (fragments.indexOfKey(position) < 0) {
                return
            }
            val fragment = fragments[position]
            // Arguments are rewritten on every show, so a cached home or fishpond fragment also
            // receives the new page, and the fishpond fragment receives the current id.
            if (fragment is HomeFragment) {
                fragment.arguments = HomeFragment.arguments(page)
            } else if (fragment is FishpondFragment) {
                fragment.arguments = FishpondFragment.arguments(fishpondId, false, page)
            }
            transaction.show(fragment)
            transaction.commitNowAllowingStateLoss()
        }
    }

    // Hides only children that are currently visible; fragments already hidden are left alone.
    private fun hideFragments(ft: FragmentTransaction) {
        for (i in 0 until fragments.size()) {
            fragments.keyAt(i).let { position ->
                fragments[position]?.let { fragment ->
                    if (fragment.isVisible) {
                        ft.hide(fragment)
                    }
                }
            }
        }
    }

    fun showActivityPopupIfNecessary() {
        // Only the home ad is used, and only if it is enabled and not already alerted. Exposure is
        // recorded when shown, and clicks are recorded on action.
        if (shouldToOther()) return
        val adv = remote.getAdvByType(AdvInfo.ADV_TYPE_HOME)
        // An empty, disabled or already-alerted home ad shows nothing. A click either sends a
        // visitor to login, when the ad requires it, or follows the ad link, and is recorded in
        // both cases.
        if (adv.isNotEmpty() && adv.isEnable && !adv.isAlert) {
            activityPopup
                .withImage(adv.image)
                .withAction {
                    if (isVisitor() && adv.shouldToLoginByVisitor()) {
                        toLogin()
                    } else {
                        navigator.toAdvLink(this, adv)
                    }
                    AdvUtils.recordClick(adv.id)
                }.showPopupWindow()
            // Exposure is recorded once per call, when the popup is shown.
            AdvUtils.recordExposure(adv.id)
        }
    }

    // A pending coupon takes precedence: the ticker starts and the coupon popup shows. The
    // activity popup is tried only when the user has no coupon.
    private fun showCouponPopupIfNecessary() {
        remote.userInfo.let {
            if (it.hasCoupon) {
                ticker.start()
                coupon.postValue(it.coupon)
                couponPopup
                    .withCoupon(coupon.value)
                    .showPopupWindow()
            } else {
                showActivityPopupIfNecessary()
            }
        }

    }

    // Updates the coupon popup only while it is showing.
    fun updateTimeStatus(info: CouponInfo) {
        if (couponPopup.isShowing()) {
            couponPopup.withCoupon(info)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the ticker started for the coupon popup.
        ticker.stop()
    }

    private fun toActivityTopicFragment() {
        val activityConfig = remote.getActivityConfig(ActivityConfigInfo.ACTIVITY_SOURCE_TOPIC_ENTRY)
        // Navigates only when the topic-entry config is non-empty and enabled.
        if (activityConfig.isNotEmpty() && activityConfig.isEnable) {
            navigator.toTopicFragment(this, activityConfig.topicId, activityConfig.description)
        }
    }

    private fun updatePayOrdersCount() {
        // The count is published as a bus event rather than applied directly; the subscription in
        // `initializeViewModel` applies it to menu item 0.
        getPayOrdersCount().async(this) { count ->
            RxBus.send(Event.PayOrdersCount(count))
        }
    }

    // Redraws the row of the given item and then announces the visit-invitation change on the bus.
    fun notifyMainMenu(item: MainMenuInfo) {
        menuAdapter.notifyItemChanged(menuAdapter.collection.indexOf(item))
        RxBus.send(Event.VisitInvitationChanged)
    }

    // Wraps the use case so `callback` runs once on either outcome. Only on success does a
    // non-empty user get `aliasId()` called first.
    private fun ensureGlobalConfigs(callback: () -> Unit) {
        ensureGlobalConfigs().async(this, object : Callback<Unit> {
            override fun success(result: Unit) {
                super.success(result)
                remote.userInfo.let { user ->
                    if (user.isNotEmpty()) {
                        user.aliasId()
                    }
                }
                callback()
            }

            override fun failed(throwable: Throwable) {
                super.failed(throwable)
                callback()
            }
        })
    }

    fun dismissCouponPopup() {
        if (couponPopup.isShowing()) {
            couponPopup.dismiss()
        }
    }

    fun toChooseProducts() {
        // Opens the fishpond tab at page 4.
        select(1, 4)
    }
}
