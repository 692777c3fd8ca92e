/*
 * Fills a goods detail screen from a GoodsDetailInfo and forwards every IPresent call to the
 * presenter passed in. A subclass builds the screen in init by stacking panel layouts into the
 * container through the protected getters, then fills those panels through the abstract setters.
 * bind runs the full fill for an item, while update refreshes only the parts that can change
 * afterwards. The open hooks do nothing by default. The cover pager and the HTML detail are filled
 * here for every subclass.
 */
package com.gallavio.features.presentation.goods

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager
import com.gallavio.R
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadLargeImage
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.htmlContentEx
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.widget.RatioViewPager
import com.gallavio.core.ui.widget.SmartWebView
import com.gallavio.features.domain.bean.BaseAreaInfo
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.GoodsInfo
import com.gallavio.features.domain.bean.SkuInfo

/**
 * Kotlin class delegation sends each IPresent member to present unless a subclass overrides it.
 */
abstract class LayoutBinder(present: IPresent) : IPresent by present {
    /**
     * init must run first, because the indicator and detail views only exist once the subclass has
     * inflated its panels into the container.
     */
    open fun initializeViews(container: ViewGroup) {
        init(container)
        // Hidden here; setCovers decides later whether the image count warrants showing it.
        container.findViewById<AppCompatTextView>(R.id.indicator).gone()
        container.findViewById<SmartWebView>(R.id.detail).isFocusable = false
    }

    protected abstract fun init(container: ViewGroup)

    /**
     * Every part is filled in a fixed order, so each id looked up by the setters must be present
     * in the layout built by init.
     */
    open fun bind(itemView: View, item: GoodsDetailInfo) {
        itemView.findViewById<FrameLayout>(R.id.bottomLayout).visible()
        setCovers(itemView, item)
        setTitle(itemView, item)
        setPrice(itemView, item)
        setDetail(itemView, item)
        setGroupList(itemView, item)
        setSubmitButton(itemView, item)
        setGoodsState(itemView, item)
    }

    /**
     * Covers, title, detail and state are left as they were, so the web view is not reloaded on a
     * refresh.
     */
    open fun update(itemView: View, item: GoodsDetailInfo) {
        setPrice(itemView, item)
        setGroupList(itemView, item)
        setSubmitButton(itemView, item)
    }

    open fun setRecommendList(itemView: View, recommendList: List<GoodsInfo>) {}

    open fun isLightNavigationBar() = false

    /**
     * The top inset becomes the top margin of the image area, which keeps it clear of whatever
     * covers the top of the window.
     */
    open fun onInsetsChanged(itemView: View, insets: Rect) {
        itemView.findViewById<FrameLayout>(R.id.imageLayout).setTopMargin(insets.top)
    }

    open fun onShoppingCartCountChanged(itemView: View, count: Int) {}

    open fun updateGoodsStockState(itemView: View, isAvailable: Boolean) {}

    protected abstract fun setGoodsState(itemView: View, item: GoodsDetailInfo)

    protected abstract fun setSubmitButton(itemView: View, item: GoodsDetailInfo)

    protected abstract fun setGroupList(itemView: View, item: GoodsDetailInfo)

    open fun onSkuSelected(itemView: View, sku: SkuInfo) {}

    protected abstract fun setPrice(itemView: View, item: GoodsDetailInfo)

    protected abstract fun setTitle(itemView: View, item: GoodsDetailInfo)

    open fun updateBottomStatus(itemView: View, isEnable: Boolean) {}

    open fun clickSkuList() {}

    open fun onAddressSelected(itemView: View, address: BaseAreaInfo) {}

    open fun onTimeChanged(itemView: View, item: GoodsDetailInfo) {}

    /**
     * Like every panel getter here, this returns the container and not the new panel. Call order
     * therefore decides panel order on screen.
     */
    protected fun getCoversPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_covers_panel)
    }

    protected fun getTitlePanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_title_panel)
    }

    protected fun getCreditsPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_credits_panel)
    }

    protected fun getSpikePricePanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_spike_price_panel)
    }

    protected fun getLotteryPricePanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_lottery_price_panel)
    }

    protected fun getGroupPricePanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_group_price_panel)
    }

    protected fun getNormalPricePanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_normal_price_panel)
    }

    protected fun getReservationPricePanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_reservation_price_panel)
    }

    protected fun getAddressPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_address_panel)
    }

    protected fun getSimpleAddressPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_simple_address_panel)
    }

    protected fun getGroupListPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_group_list_panel)
    }

    protected fun getRecommendListPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_recommend_list_panel)
    }

    protected fun getGroupCardPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_group_card_panel)
    }

    protected fun getDetailLayout(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_detail_layout)
    }

    protected fun getGroupBottomLayout(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_group_bottom_layout)
    }

    protected fun getSimpleBottomLayout(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_simple_bottom_layout)
    }

    protected fun getNormalBottomLayout(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_normal_bottom_layout)
    }

    protected fun getDivider(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_divider)
    }

    protected fun getAddressLimitHint(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_goods_address_limit_hint)
    }

    // Inflates the layout into the container and returns the container itself
    private fun getLayout(container: ViewGroup, resId: Int): View {
        // A non-null root makes inflate attach the views by default. Calling the same getter twice
        // appends the panel twice, and findViewById then returns the first match.
        LayoutInflater.from(container.context).inflate(resId, container)
        return container
    }

    protected fun setCovers(itemView: View, item: GoodsDetailInfo) {
        // The list is captured once, so the listener below reports counts from this item's list.
        val urls = item.resList
        itemView.findViewById<RatioViewPager>(R.id.images).imageList(urls)
        // Jumps back to the first page without animation, so the "1/n" text set below matches the
        // page shown.
        itemView.findViewById<RatioViewPager>(R.id.images).setCurrentItem(0, false)
        itemView.findViewById<RatioViewPager>(R.id.images)
            .addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    itemView.findViewById<AppCompatTextView>(R.id.indicator).text =
                        "${position + 1}/${urls.size}"
                }
            })
        // With zero or one image there is nothing to page through. Four images show "1/4".
        if (urls.size < 2) {
            itemView.findViewById<AppCompatTextView>(R.id.indicator).gone()
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.indicator).visible()
            itemView.findViewById<AppCompatTextView>(R.id.indicator).text =
                "1/" + urls.size
        }
    }

    protected fun setDetail(itemView: View, item: GoodsDetailInfo) {
        // A blank vendor image hides the view rather than loading an empty source.
        if (item.vendorImage.isNotBlank()) {
            itemView.findViewById<AppCompatImageView>(R.id.vendorImage).visible()
            itemView.findViewById<AppCompatImageView>(R.id.vendorImage).loadLargeImage(item.vendorImage)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.vendorImage).gone()
        }
        // A fade left over from an earlier load is cancelled before the mask is reset to opaque.
        // Otherwise its end action could hide the mask during the new load.
        itemView.findViewById<View>(R.id.detailMark).animate().cancel()
        itemView.findViewById<View>(R.id.detailMark).visible()
        itemView.findViewById<View>(R.id.detailMark).alpha = 1f
        // When the layout has no detail view, the page load is skipped.
        itemView.findViewById<SmartWebView>(R.id.detail)?.let {
            it.withPageChangedAction { progress ->
                // Fade out the mask once the page has fully loaded
                if (progress == 100) {
                    itemView.findViewById<View>(R.id.detailMark)?.let {
                        it.animate().cancel()
                        // The mask waits 200 ms, fades over 200 ms, then is set gone so it no
                        // longer sits over the page.
                        it.animate().alpha(0f).withEndAction { it.gone() }
                            .setStartDelay(200).setDuration(200).start()
                    }
                }
            }
            it.loadDataWithBaseURL(
                "file:///android_asset/",
                item.description.htmlContentEx("display:none;"),
                "text/html",
                "utf-8",
                null
            )
        }
    }
}
