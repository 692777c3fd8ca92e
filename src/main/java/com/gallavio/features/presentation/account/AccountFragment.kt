/*
 * Shows the user's account screen: three balance figures, a toolbar with back and income-records
 * actions, an income statement popup, a cash-out button and a two-page tabbed pager of posts.
 * onViewCreated first subscribes to account-update events on the bus and then wires the views,
 * while initializeData fetches the account. Both the fetch result and bus events are assigned to
 * the same `account` holder, and that assignment drives the change action that rewrites the amount
 * fields. The pager and the tab strip read the same PostPageAdapter, so tab count and titles
 * always match the pages.
 */
package com.gallavio.features.presentation.account

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.setBottomMargin
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.toHtml
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.features.data.PostType
import com.gallavio.features.domain.bean.AccountInfo
import com.gallavio.features.domain.usecase.GetAccount
import com.gallavio.features.domain.usecase.GetIncomeStatement
import com.gallavio.features.presentation.post.PostPageAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_fragment_account.view.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@FragmentDestination(group = "account", url = "account")
class AccountFragment : BaseFragment() {

    override fun layoutId(): Int = R.layout.layout_fragment_account

    override fun path(): String = "account"

    override fun isLightStatusBar(): Boolean = false

    /**
     * The toolbar takes the top inset as padding and the pager takes the bottom inset as a margin.
     * The early return keeps requireView from throwing when insets arrive while no view exists.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view == null) return
        requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
        requireView().accountPages.setBottomMargin(insets.bottom)
    }

    @Inject
    lateinit var getAccount: GetAccount

    @Inject
    lateinit var getIncomeStatement: GetIncomeStatement

    /**
     * Each amount is formatted to two decimals in the default locale, so 12.5 shows as "12.50".
     * The action calls requireView, so values may only be assigned while the fragment has a view.
     */
    private val account by lazy {
        ObservableData(AccountInfo.empty()).withChangedAction { newValue, _ ->
            requireView().amountBalance.text = "%.2f".format(newValue.amountBalance)
            requireView().amountYesterday.text = "%.2f".format(newValue.amountYesterday)
            requireView().amountTotal.text = "%.2f".format(newValue.amountTotal)
        }
    }

    /**
     * The list order sets the page order: index 0 is QualityProduction and index 1 is
     * QualityAnswer. Each type is paired with its localized title. Being lazy, getString only runs
     * on first use in initializeViews, when the fragment is attached.
     */
    internal val adapter by lazy {
        PostPageAdapter(requireContext().applicationContext, childFragmentManager).apply {
            collection = (
                listOf(
                    PostType.QualityProduction,
                    PostType.QualityAnswer
                ).map { it to getString(it.title) })
        }
    }

    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getCount(): Int = adapter.count

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SmartPagerTitleView(context).apply {
                    text = adapter.getPageTitle(index)
                    normalColor = context.textColorHint
                    selectedColor = context.colorAccent
                    setPadding(12.dp, 0, 12.dp, 0)
                    // Widens the tap area by 8dp on each side without changing the visible
                    // padding.
                    expandTouchDelegate(8.dp, 0)

                    click {
                        // Tapping a title selects its page, and the ViewPagerHelper binding then
                        // moves the indicator.
                        requireView().accountPages.currentItem = index
                    }

                    // Layout params are replaced after layout so the title sits bottom-centred
                    // with a 4dp gap. The fragment view check skips this if the callback fires
                    // after the view is gone.
                    observeGlobalLayout {
                        if (view != null) {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            ).apply {
                                gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                                bottomMargin = 4.dp
                            }
                        }
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the line at the fixed 32dp width whatever the title
                    // width.
                    mode = LinePagerIndicator.MODE_EXACTLY

                    lineWidth = 32.dp.toFloat()
                    lineHeight = 4.dp.toFloat()
                    roundRadius = 2.dp.toFloat()

                    setColors(context.colorAccent)
                }
            }
        }
    }

    /**
     * Built once and reused, so a message set on one tap is still there on later taps.
     */
    private val incomeStatementPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_income_statement)
            .style {
                findViewById<MediumBoldTextView>(R.id.title).textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            }
            .withConfirmAction {
                it.dismiss()
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        requireView().backButton.click { findNavController().navigateUp() }

        requireView().toolbarTitle.setText(R.string.title_my_account)
        requireView().toolbarButton.setText(R.string.text_income_records)
        requireView().toolbarButton.click {
            navigator.toIncomeRecordFragment(this)
        }

        requireView().labelAmountTotal.click {
            // The statement is only fetched while the popup has no message yet
            if (incomeStatementPopup.messageText().isNullOrEmpty()) {
                // The result is converted from HTML and set as the popup message. If it comes back
                // empty, the next tap fetches again.
                async(
                    getIncomeStatement(),
                    this
                ) {
                    incomeStatementPopup.message(it.toHtml())
                }
            }

            // The popup opens at once, so on the first tap it can appear before the statement has
            // arrived.
            incomeStatementPopup.padding(24.dp).showPopupWindow()
        }

        requireView().cashButton.click { navigator.toCashOutFragment(this) }

        with(requireView().accountPages) {
            adapter = this@AccountFragment.adapter
            // With the limit equal to the page count (2), both pages stay alive and switching tabs
            // does not recreate them.
            offscreenPageLimit = this@AccountFragment.adapter.count
        }
        with(requireView().accountTabs) {
            navigator = CommonNavigator(requireContext()).apply { adapter = tabsAdapter }
        }

        // Runs after the navigator is attached, so pager scrolling drives the tab indicator and
        // selection.
        ViewPagerHelper.bind(
            requireView().accountTabs,
            requireView().accountPages
        )
    }

    override fun initializeData() {
        super.initializeData()

        // Assigning the result replaces the empty placeholder and triggers the reformat of the
        // three amounts.
        async(getAccount(), this, true) { account.value = it }
    }

    private fun initializeViewModel() {
        // Account updates posted elsewhere refresh the figures without a new fetch. Delivery is
        // moved to the main thread because the change action writes to views.
        RxBus.instance
            .observe(this, Event.AccountUpdated::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                account.value = (it as Event.AccountUpdated).account
            }
    }
}
