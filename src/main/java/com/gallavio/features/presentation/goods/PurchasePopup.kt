/*
 * Shows a bottom sheet where the user picks a product variant (SKU), a quantity and a purchase
 * type, then passes that choice to a callback when submit is pressed. update loads the goods,
 * preselects the first buyable SKU's attribute values and fills the attribute list. Toggling
 * values in selected re-resolves sku, and each new sku refreshes the cover, price, coupon, count
 * limits and button state. For isJDGoods, count changes call countChangedAction and show a loading
 * popup, and the outcome comes back through isStockAvailable. Callers chain update or withSku with
 * withAction before calling show.
 */
package com.gallavio.features.presentation.goods

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadWithoutCrossFade
import com.gallavio.core.extension.price
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.toast
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.core.ui.popup.SimpleLoadingPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.NumberView
import com.gallavio.features.data.GoodsType
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.PurchaseType
import com.gallavio.features.domain.bean.SkuAttrInfo
import com.gallavio.features.domain.bean.SkuAttrValueInfo
import com.gallavio.features.domain.bean.SkuInfo
import com.gallavio.features.presentation.market.cart.GoodsNumberPopup
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType

import java.math.BigDecimal

import me.grantland.widget.AutofitTextView

/**
 * navigator is used only to open the cover image preview from fragment.
 */
class PurchasePopup(navigator: Navigator, fragment: Fragment) :
    BottomPopup<PurchasePopup>(fragment) {

    /**
     * Starts empty until update is called; every price, coupon and stock calculation reads it.
     */
    internal val goods: ObservableData<GoodsDetailInfo> by lazy {
        ObservableData(GoodsDetailInfo.empty())
    }

    /**
     * Each change reprices through updatePurchaseType; show assigns it every time, so the
     * displayed price follows the type it was opened with.
     */
    internal val purchaseType: ObservableData<PurchaseType> by lazy {
        ObservableData(PurchaseType.SINGLE).withChangedAction { _, _ ->
            updatePurchaseType()
        }
    }

    /**
     * Shared with the value binder, which marks and toggles chips from it; every change the set
     * reports re-resolves the SKU.
     */
    internal val selected: ObservableSet<SkuAttrValueInfo> by lazy {
        ObservableSet<SkuAttrValueInfo>().withChangedAction {
            updateSku()
        }
    }

    /**
     * Renders one flat list: SkuAttrInfo entries become section titles and SkuAttrValueInfo
     * entries become selectable values laid out by the flexbox manager.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(SkuAttrInfo::class.java, TitleBinder())
            .register(
                SkuAttrValueInfo::class.java,
                object : SkuAttrValueBinder(goods, selected) {
                    override fun layoutId(): Int {
                        return R.layout.layout_fragment_goods_purchace_sku_attr_value
                    }
                }
            )
    }

    /**
     * Rebuilt by updateAttrs as each attribute followed by its values, e.g. Color, Red, Blue,
     * Size, S, M gives six items.
     */
    private val items: MutableList<BaseItem> by lazy {
        mutableListOf<BaseItem>()
    }

    /**
     * The SKU's own cover wins; the goods cover is the fallback. The transitionName matches the
     * view passed to the preview as its shared element. The click listener is set again on each
     * change so it opens the current cover.
     */
    internal val sku: ObservableData<SkuInfo> by lazy {
        ObservableData(SkuInfo.empty()).withChangedAction { new, old ->
            contentView?.apply {
                val cover = new.cover ?: goods.value.cover()
                cover.apply {
                    findViewById<AppCompatImageView>(R.id.cover).transitionName = "goods#$this"
                    findViewById<AppCompatImageView>(R.id.cover).loadWithoutCrossFade(
                        this,
                        GlideRequestOptions.coverRound(context, 4)
                    )

                    findViewById<AppCompatImageView>(R.id.cover).click {
                        navigator.toPreviewActivity(
                            fragment,
                            PreviewType.Images,
                            ImagesPreviewFragment.arguments(listOf(this)),
                            findViewById<AppCompatImageView>(R.id.cover)
                        )
                    }

                    // The count resets only when a real SKU is replaced, so the first resolution
                    // after an empty SKU keeps the current count.
                    if (old.isNotEmpty()) {
                        findViewById<NumberView>(R.id.selectedCount).reset()
                    }
                    updateDetail(new)
                }
            }
        }
    }

    /**
     * Shown while an isJDGoods stock check is pending and dismissed when isStockAvailable changes.
     */
    private val loadingPopup: SimpleLoadingPopup by lazy {
        SimpleLoadingPopup(context)
    }

    /**
     * Receives goods, chosen SKU, quantity and purchase type on submit.
     */
    internal var action: ((GoodsDetailInfo, SkuInfo, Int, PurchaseType) -> Unit)? = null
    /**
     * Receives the SKU id and current count whenever an isJDGoods detail refresh happens outside
     * selection mode.
     */
    private var countChangedAction: ((Int, Int) -> Unit)? = null

    private val isJDGoods: Boolean
        get() = goods.value.isJdGoods

    /**
     * Stays true until withSku is called, and withSku defaults it to false. While true,
     * updateButtonState and show skip the isJDGoods stock check.
     */
    private var isForSelection = true

    /**
     * Keeps the submit text above the system bar: 13dp of base padding plus the bottom inset.
     */
    override fun onInsetsChanged(insets: Rect) {
        contentView?.apply {
            findViewById<AppCompatTextView>(R.id.submitButton).setBottomPadding(
                13.dp + insets.bottom
            )
        }
    }

    init {
        contentView.apply {
            setAdjustInputMethod(false)
            // Widens the cancel button's tap area by 10dp.
            findViewById<AppCompatImageButton>(R.id.cancelButton).expandTouchDelegate(10.dp)
            findViewById<AppCompatImageButton>(R.id.cancelButton).click {
                dismiss()
            }
            findViewById<RecyclerView>(R.id.categories).layoutManager =
                FlexboxLayoutManager(context)
            findViewById<RecyclerView>(R.id.categories).adapter = adapter
            findViewById<AppCompatTextView>(R.id.submitButton).click {
                // The popup is dismissed first, then the action runs. The quantity comes from the
                // count view only when the count row is visible; otherwise it is 1.
                dismissWith {
                    action?.run {
                        this(
                            goods.value,
                            sku.value,
                            if (findViewById<FrameLayout>(R.id.goodsCount).visibility == View.VISIBLE)
                                findViewById<NumberView>(R.id.selectedCount).currentValue
                            else 1,
                            purchaseType.value
                        )
                    }
                }
            }
        }
    }

    /**
     * Stores the goods and preselects values from the first SKU that is in stock, e.g. stocks [0,
     * 5, 3] select the second SKU. If none qualifies, selected keeps its earlier contents. sku is
     * then assigned explicitly so it falls back to empty when the selection matches no SKU, and
     * the attribute list is filled last.
     */
    fun update(goods: GoodsDetailInfo): PurchasePopup {
        this.goods.value = goods
        // preselect the first SKU that can be bought
        goods.skuList.find {
            // isJDGoods skips the local stock test, so its first SKU always wins.
            isJDGoods || it.stockTotal > 0
        }?.run {
            this@PurchasePopup.selected.clear()
            this@PurchasePopup.selected.addAll(this.attrs)
        }
        sku.value = goods.getSku(this.selected) ?: SkuInfo.empty()
        updateAttrs(goods.attrsList)
        return this
    }

    /**
     * sku is set first, then the selection is replaced; those set changes re-resolve sku from
     * goods through updateSku. The final refresh redraws the chip states.
     */
    @Synchronized
    fun withSku(selected: SkuInfo, forSelection: Boolean = false): PurchasePopup {
        isForSelection = forSelection
        sku.value = selected
        this.selected.clear()
        this.selected.addAll(selected.attrs)
        adapter.notifyDataSetChanged()
        return this
    }

    /**
     * Passing true explicitly makes show(type) display the count row. The three-argument overload
     * below defaults hasCount to false only when both arguments are given.
     */
    fun show(purchaseType: PurchaseType) {
        show(purchaseType, true)
    }

    fun show(hasCount: Boolean = true) {
        show(PurchaseType.SINGLE, hasCount = hasCount)
    }

    fun show(purchaseType: PurchaseType, hasCount: Boolean = false) {
        contentView.apply {
            findViewById<FrameLayout>(R.id.goodsCount).visibility =
                if (hasCount) View.VISIBLE else View.GONE
            // Replaced on every show. Each count change recomputes the total price and, for
            // isJDGoods, triggers another stock check.
            findViewById<NumberView>(R.id.selectedCount)
                .postValueChanged = {
                    updateDetail(sku.value)
                }
        }
        this.purchaseType.value = purchaseType
        this.showPopupWindow()
        // Outside selection mode, reapplies the last known stock result for isJDGoods.
        if (!isForSelection) {
            updateStockState(isStockAvailable.value)
        }
    }

    fun withAction(action: (GoodsDetailInfo, SkuInfo, Int, PurchaseType) -> Unit): PurchasePopup {
        this.action = action
        return this
    }

    fun withCountChangedAction(action: (Int, Int) -> Unit): PurchasePopup {
        this.countChangedAction = action
        return this
    }

    fun selectedSku(): SkuInfo {
        return sku.value
    }

    private fun updateAttrs(attrs: List<SkuAttrInfo>) {
        items.clear()
        attrs.forEach {
            items.add(it)
            items.addAll(it.values)
        }
        adapter.collection = items
    }

    /**
     * NORMAL goods never use the activity price, GROUP goods use it for any type other than
     * SINGLE, and all other types always use it.
     */
    private fun showActivitySalePrice(): Boolean {
        return when (goods.value.goodsType) {
            GoodsType.NORMAL -> false
            GoodsType.GROUP -> purchaseType.value != PurchaseType.SINGLE
            else -> true
        }
    }

    /**
     * With no SKU it shows the goods' low-high range, hides the coupon row, shows goods-level
     * stock and disables the counter. With a SKU it multiplies the unit price by the count, e.g.
     * 12.50 × 3 = 37.50. It then looks up a coupon for that total and shows the total minus the
     * coupon amount.
     */
    private fun PurchasePopup.updatePrice(skuInfo: SkuInfo) {
        contentView.apply {
            if (skuInfo.isEmpty()) {
                findViewById<MediumBoldTextView>(R.id.price).text =
                    if (showActivitySalePrice())
                        "\uffe5%s-%s".format(
                            goods.value.lowActivitySalePrice.price,
                            goods.value.highActivitySalePrice.price
                        ) else "\uffe5%s-%s".format(
                        goods.value.lowPrice.price,
                        goods.value.highPrice.price
                    )
                findViewById<LinearLayout>(R.id.couponLayout)
                    .gone()
                findViewById<AppCompatTextView>(R.id.stock).text =
                    goods.value.stockCount(context)
                findViewById<NumberView>(R.id.selectedCount).isEnabled = false
            } else {
                val salePrice = if (showActivitySalePrice()) skuInfo.activitySalePrice else skuInfo.price
                var price =
                    salePrice.multiply(
                        BigDecimal(
                            findViewById<NumberView>(R.id.selectedCount).run {
                                currentValue
                            }
                        )
                    )
                findViewById<MediumBoldTextView>(R.id.price).text =
                    context.getString(R.string.text_cash_count, price.price)

                val coupon = goods.value.getAvailableCoupon(price)
                findViewById<LinearLayout>(R.id.couponLayout)
                    .visibility = if (coupon.isNotEmpty()) View.VISIBLE else View.GONE

                findViewById<AutofitTextView>(R.id.couponPrice)
                    .text = context.getString(
                    R.string.text_cash_count,
                    price.subtract(coupon.amount).price
                )

                findViewById<NumberView>(R.id.selectedCount).isEnabled = true
                findViewById<NumberView>(R.id.selectedCount).min = 1
                // The count is capped at 9999 for isJDGoods and at the SKU's stockTotal otherwise;
                // the minimum is 1.
                findViewById<NumberView>(R.id.selectedCount).max =
                    if (isJDGoods) 9999 else skuInfo.stockTotal
                // Tapping the number opens a numeric entry popup whose result is written back into
                // the counter.
                findViewById<NumberView>(R.id.selectedCount)
                    .clickTextAction = {
                        goodsNumberPopup
                            .with(findViewById(R.id.selectedCount))
                            .withAction { value ->
                                findViewById<NumberView>(R.id.selectedCount).setValue(value)
                            }
                            .showPopupWindow()
                    }
            }
        }
    }

    /**
     * The count to restore when a stock check reports unavailable; this class only reads it.
     */
    val lastSelectNumber: ObservableData<Int> by lazy {
        ObservableData<Int>(1)
    }

    /**
     * Set by outside code with the stock check result; it closes the loading popup before applying
     * the state.
     */
    val isStockAvailable: ObservableData<Boolean> by lazy {
        ObservableData<Boolean>(true).withChangedAction { new, _ ->
            loadingPopup.dismiss()
            updateStockState(new)
        }
    }

    /**
     * Acts only for isJDGoods and is a no-op for other goods. When stock is unavailable, it
     * reverts the count to lastSelectNumber, shows the unavailable text and a toast, and disables
     * submit.
     */
    fun updateStockState(isAvailable: Boolean): PurchasePopup {
        contentView.apply {
            if (isJDGoods) {
                findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = isAvailable
                if (isAvailable) {
                    findViewById<AppCompatTextView>(R.id.stock).setText(R.string.text_goods_stock_available)
                } else {
                    findViewById<NumberView>(R.id.selectedCount).setValue(lastSelectNumber.value)
                    findViewById<AppCompatTextView>(R.id.stock).setText(R.string.text_goods_stock_unavailable)
                    context.toast(R.string.toast_goods_stock_unavailable)
                }
            }
        }
        return this
    }

    /**
     * For isJDGoods, submit enablement waits for the external stock check. For other goods it is
     * decided locally: enabled only for a non-empty SKU with stockTotal above 0.
     */
    private fun PurchasePopup.updateButtonState(skuInfo: SkuInfo) {
        contentView.apply {
            if (isJDGoods) {
                if (!isForSelection) {
                    loadingPopup.showPopupWindow()
                    countChangedAction?.invoke(
                        skuInfo.id,
                        findViewById<NumberView>(R.id.selectedCount).currentValue
                    )
                }
            } else {
                findViewById<AppCompatTextView>(R.id.stock).text = skuInfo.stockCount(context)
                if (skuInfo.isEmpty()) {
                    findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = false
                } else {
                    if (skuInfo.stockTotal <= 0) {
                        findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = false
                    } else {
                        findViewById<AppCompatTextView>(R.id.submitButton).isEnabled = true
                    }
                }
            }
        }
    }

    private val goodsNumberPopup: GoodsNumberPopup by lazy {
        GoodsNumberPopup(context)
    }

    /**
     * Price runs first, so the count limits are set before the button and stock logic reads the
     * count.
     */
    internal fun updateDetail(skuInfo: SkuInfo) {
        updatePrice(skuInfo)
        updateButtonState(skuInfo)
    }

    /**
     * Falls back to an empty SKU when the selection matches none; the refresh redraws the chips
     * against the new selection.
     */
    internal fun updateSku() {
        sku.value = goods.value.getSku(selected) ?: SkuInfo.empty()
        adapter.notifyDataSetChanged()
    }

    /**
     * Unlike updatePrice, the empty case always shows the regular low-high range, and the
     * non-empty case shows the unit price without multiplying by the count.
     */
    internal fun updatePurchaseType() {
        contentView.apply {
            val purchaseSku = sku.value
            if (purchaseSku.isEmpty()) {
                findViewById<MediumBoldTextView>(R.id.price).text =
                    "\uffe5%s-%s".format(
                        goods.value.lowPrice.price,
                        goods.value.highPrice.price
                    )
            } else {
                if (showActivitySalePrice()) {
                    findViewById<MediumBoldTextView>(R.id.price).text =
                        context.getString(
                            R.string.text_cash_count,
                            purchaseSku.activitySalePrice
                                .price
                        )
                } else {
                    findViewById<MediumBoldTextView>(R.id.price).text =
                        context.getString(R.string.text_cash_count, purchaseSku.price.price)
                }
            }
        }
    }

    override fun layoutId() = R.layout.layout_popup_purchase
}
