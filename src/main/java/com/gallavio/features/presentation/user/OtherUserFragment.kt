package com.gallavio.features.presentation.user

import android.animation.ArgbEvaluator
import android.animation.RectEvaluator
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.adapter.SmartNavigatorAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.popup.OptionsMenuPopup
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.features.data.ReportType
import com.gallavio.features.domain.usecase.PullToBlacklist
import com.gallavio.features.domain.usecase.RemoveFromBlacklist
import com.gallavio.features.domain.usecase.RequestUpdate
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.android.synthetic.main.fragment_other_user.*
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

internal class OtherUserFragment: BaseFragment() {

    private val argbEvaluator by lazy { ArgbEvaluator() }
    private val boundsEvaluator by lazy { RectEvaluator() }

    val userId by lazy { arguments?.getString(ARG_OTHER_USER_ID).orEmpty() }

    @Inject
    lateinit var requestUpdate: RequestUpdate
    @Inject
    lateinit var removeFromBlacklist: RemoveFromBlacklist
    @Inject
    lateinit var pullToBlacklist: PullToBlacklist

    private val viewModel by lazy { ViewModelProviders.of(this).get(UserViewModel::class.java) }

    // The status bar is refreshed only when the value really changes.
    private var expanded by Delegates.observable(true) { _, old, new ->
        if (old != new) updateStatusBarState()
    }

    val pullToBlacklistPopup by lazy { AlertPopup(this) }

    /**
     * Built once on first use; the select listener dispatches on the chosen item's label resource.
     */
    private val optionsMenuPopup by lazy {
        OptionsMenuPopup(this).setSelectListener {
            when (it.label) {
                R.string.action_pull_to_blacklist -> pullToBlacklistPopup
                    .withConfirmAction { p ->
                        p.dismissWith {
                            // The success block runs only if the call succeeds; it refreshes the
                            // menu and reloads the profile so both reflect the new blacklist
                            // state.
                            pullToBlacklist(PullToBlacklist.Params(userId)).async(this@OtherUserFragment) {
                                // True after blacklisting and false after removal, so the menu
                                // matches the current state.
                                updateMoreMenu(true)
                                viewModel.dispatch(Action.UpdateUserProfile(userId))
                                toast(R.string.text_pull_to_blacklist_success)
                            }
                        }
                    }
                    .showPopupWindow()
                R.string.action_remove_from_blacklist -> {
                    removeFromBlacklist(RemoveFromBlacklist.Params(userId)).async(this@OtherUserFragment) {
                        updateMoreMenu(false)
                        viewModel.dispatch(Action.UpdateUserProfile(userId))
                        toast(R.string.text_remove_from_blacklist_success)
                    }
                }
                R.string.action_report -> {
                    // The same userId fills both id arguments.
                    navigator.toReportReasonFragment(this@OtherUserFragment, ReportType.User,
                        userId, userId, String.empty())
                }
            }
        }
    }

    private val tabsAdapter by lazy {
        object : SmartNavigatorAdapter<SmartPagerTitleView>() {

            /**
             * Tab count always follows the pager adapter, so titles and pages stay one-to-one.
             */
            override fun getCount(): Int = adapter.count

            override fun createItemView(context: Context, index: Int): SmartPagerTitleView {
                return SmartPagerTitleView(context).apply {
                    setSelectedColor(context.colorAccent)
                    expandTouchDelegate(10.dp, 0)
                    click { userPages.currentItem = index }
                    // Each tab takes an equal share of the fragment width.
                    observeGlobalLayout {
                        // The view is null before it is created or after it is destroyed; the
                        // resize is then skipped.
                        view?.let {
                            // Width is split evenly, e.g. a 1080 px view with 3 tabs gives 360 px
                            // per tab.
                            layoutParams = LinearLayout.LayoutParams(it.width / count,
                                LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                                topMargin = 14.dp
                            }
                        }
                    }
                }
            }

            override fun bindItemView(context: Context, titleView: SmartPagerTitleView, index: Int) {
                titleView.text = getPageTitle(index)
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the indicator at lineWidth, so it stays 16dp whatever the
                    // title width.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 16.dp.toFloat()
                    lineHeight = 4.dp.toFloat()
                    // A 2dp radius is half the 4dp height, which rounds the line ends fully.
                    roundRadius = 2.dp.toFloat()
                    setColors(context.colorAccent)
                }
            }
        }
    }

    override fun layoutResId() = R.layout.fragment_other_user

    override fun initializeViews() {

        urgUpdateButton.click {
            requestUpdate(RequestUpdate.Params(userId)).async(this) {
                toast(R.string.toast_urg_updated)
                // The button is hidden only after a successful request, so a failed one can be
                // retried.
                urgUpdateButton.gone()
            }
        }
    }
}
