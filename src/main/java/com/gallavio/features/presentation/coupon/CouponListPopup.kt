/*
 * Shows a bottom popup with coupons split across two swipeable pages, with a tab strip bound to
 * the pager. The page adapter holds the pages and the shared selected-coupon observable, and the
 * tab adapter takes its count and titles from it. Each call to notifyTimeChanged adds one unit of
 * elapsed time to every coupon. It redraws the pages while the popup is visible and runs the
 * refresh callback if any coupon needs refreshing. Picking a coupon closes the popup.
 */
package com.gallavio.features.presentation.coupon

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.textColor
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.SmartNavigatorAdapter
import com.gallavio.core.ui.indicator.DummyPagerIndicator
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.features.domain.bean.CouponInfo
import com.gallavio.features.domain.bean.CouponPageInfo
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CouponListPopup(
    context: Context,
    private val selected: ObservableData<CouponInfo>
) : BottomPopup<CouponListPopup>(context) {

    /**
     * Set through withRefreshAction; while it is null, notifyTimeChanged still counts time but
     * triggers nothing.
     */
    private var refreshAction: (() -> Unit)? = null

    /**
     * Starts with one page per list type, available first, until updateCouponList replaces the
     * collection.
     */
    private val adapter: CouponListPagesAdapter by lazy {
        CouponListPagesAdapter(context, selected).apply {
            collection = listOf(
                CouponListInfo(CouponListType.AVAILABLE),
                CouponListInfo(CouponListType.UNAVAILABLE)
            )
        }
    }

    private val tabsAdapter by lazy {
        object : SmartNavigatorAdapter<SmartPagerTitleView>() {

            /**
             * The tab count follows the page adapter, so calling notifyItemsChanged after
             * replacing pages keeps tabs and pages in step.
             */
            override fun getCount() = this@CouponListPopup.adapter.count

            override fun createItemView(context: Context, index: Int) =
                SmartPagerTitleView(context).apply {
                    selectedColor = context.colorAccent
                    normalColor = context.textColor
                    shouldChangeStyle = false
                    setPadding(24.dp, 0, 24.dp, 0)
                    // Tapping a tab moves the pager to the same index, so the tab index must match
                    // the page index.
                    setOnClickListener {
                        this@CouponListPopup.contentView?.let {
                            it.findViewById<SpringViewPager>(R.id.couponPages)?.currentItem = index
                        }
                    }
                    // On each layout pass, while the popup has a content view, the tab is reset to
                    // wrap-content width and full height, so its padding sets how wide it is.
                    observeGlobalLayout {
                        if (this@CouponListPopup.contentView != null) {
                            layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT
                            )
                        }
                    }
                }

            override fun bindItemView(context: Context, titleView: SmartPagerTitleView, index: Int) {
                titleView.text = this@CouponListPopup.adapter.getPageTitle(index)
            }

            override fun getIndicator(context: Context) = DummyPagerIndicator()
        }
    }

    init {
        contentView.findViewById<AppCompatImageButton>(R.id.cancelButton)
            .click { dismiss() }
        contentView.findViewById<SpringViewPager>(R.id.couponPages).apply {
            adapter = this@CouponListPopup.adapter
            // With only two pages, this keeps both pages alive, so time and selection payloads
            // reach both.
            offscreenPageLimit = 2
        }

        // Links the pager's scrolling to the tab strip; the onPageSelected call below then
        // highlights the starting tab.
        ViewPagerHelper.bind(
            contentView.findViewById<MagicIndicator>(R.id.couponTabs),
            contentView.findViewById<SpringViewPager>(R.id.couponPages)
        )
        contentView.findViewById<MagicIndicator>(R.id.couponTabs).navigator =
            CommonNavigator(context).apply {
                setAdapter(tabsAdapter)
            }
        contentView.findViewById<MagicIndicator>(R.id.couponTabs)
            .onPageSelected(contentView.findViewById<SpringViewPager>(R.id.couponPages).currentItem)

        // Show four coupon items at a time
        contentView.findViewById<SpringViewPager>(R.id.couponPages).layout {
            // For example, an item height of 80 px gives a 320 px tall pager.
            height = adapter.itemHeight() * 4
        }

        // Only a change to a different id redraws the first page, but any change closes the popup.
        selected.withChangedAction { info, ex ->
            if (info.id != ex.id) {
                notifySelectedChanged()
            }
            dismiss()
        }
    }

    fun withRefreshAction(action: () -> Unit): CouponListPopup {
        refreshAction = action
        return this
    }

    /**
     * True only when there are no pages at all, not when the pages hold no coupons.
     */
    fun isEmpty() = adapter.collection.isEmpty()

    /**
     * Rebuilds the tabs after the pages change, so tab count and titles match.
     */
    fun updateCouponList(page: CouponPageInfo) {
        adapter.collection = page.list
        tabsAdapter.notifyItemsChanged()
    }

    /**
     * Returns the first page's coupons, or an empty list when there are no pages.
     */
    fun getCouponList(): List<CouponInfo> {
        return if (adapter.collection.isNotEmpty()) {
            adapter.collection[0].list
        } else {
            listOf()
        }
    }

    fun notifyTimeChanged() {
        var needRefresh = false
        // Every coupon in every page ages by one unit, and all are checked before the callback
        // runs at most once.
        adapter.collection.flatMap { it.list }.forEach {
            it.escapedTime += 1
            if(it.needRefresh()) needRefresh = true
        }
        // While hidden, redraws are skipped; showPopupWindow rebinds everything on the next show.
        if(isShowing) {
            adapter.notifyItemsChanged(Payloads.TimeChanged)
        }
        if(needRefresh) {
            refreshAction?.invoke()
        }
    }

    private fun notifySelectedChanged() {
        // Only page 0 gets the selection payload.
        adapter.notifyItemChanged(0, Payloads.SelectedChanged)
    }

    override fun showPopupWindow() {
        // Rebinding everything first shows any time changes made while the popup was hidden.
        adapter.notifyDataSetChanged()
        super.showPopupWindow()
    }

    override fun layoutId() = R.layout.layout_popup_coupon_list
}
