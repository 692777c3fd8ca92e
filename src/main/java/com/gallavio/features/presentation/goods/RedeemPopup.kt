/*
 * A bottom sheet for choosing a SKU of a goods item and redeeming it with credits. update() stores
 * the goods and the credit balance. It preselects the attribute values of the first SKU in stock,
 * or of any SKU for JD goods, and fills the flexbox list with each attribute title followed by its
 * values. Any change to the selection resolves the SKU again, and each SKU change redraws the
 * cover, the credits text and the submit button. For JD goods, a SKU change shows a loading popup
 * and calls the count-changed callback, and updateStockState later dismisses that popup and sets
 * the button.
 */
package com.gallavio.features.presentation.goods

import android.graphics.Rect
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.loadWithoutCrossFade
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.core.ui.popup.SimpleLoadingPopup
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.SkuAttrInfo
import com.gallavio.features.domain.bean.SkuAttrValueInfo
import com.gallavio.features.domain.bean.SkuInfo
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import kotlinx.android.synthetic.main.layout_popup_redeem.view.*

class RedeemPopup(navigator: Navigator, fragment: Fragment) :
    BottomPopup<RedeemPopup>(fragment) {

    // Starts as an empty goods object so that reads before update() do not fail; it is shared with
    // SkuAttrValueBinder.
    private val goods: ObservableData<GoodsDetailInfo> by lazy {
        ObservableData(GoodsDetailInfo.empty())
    }

    private val loadingPopup: SimpleLoadingPopup by lazy {
        SimpleLoadingPopup(context)
    }

    private fun isJDGoods(): Boolean {
        return goods.value.isJdGoods
    }
    // Runs after the popup has finished dismissing, with the goods and current SKU; if null,
    // submit only dismisses.
    private var action: ((GoodsDetailInfo, SkuInfo) -> Unit)? = null

    // Called with the new SKU id and a count, only for JD goods; the count passed here is always
    // 1.
    private var countChangedAction: ((Int, Int) -> Unit)? = null

    // Selected attribute values, shared with SkuAttrValueBinder; every change recomputes the SKU
    // through updateSku.
    private val selected: ObservableSet<SkuAttrValueInfo> by lazy {
        ObservableSet<SkuAttrValueInfo>()
            .withChangedAction {
                updateSku()
            }
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(SkuAttrInfo::class.java, TitleBinder())
            .register(SkuAttrValueInfo::class.java, SkuAttrValueBinder(goods, selected))
    }

    // Flat rows: attributes color (red, blue) and size (S, M) give color, red, blue, size, S, M.
    private val items: MutableList<BaseItem> by lazy {
        mutableListOf()
    }

    // Nothing is redrawn while contentView is null.
    private val sku: ObservableData<SkuInfo> by lazy {
        ObservableData(SkuInfo.empty())
            .withChangedAction { new, _ ->
                contentView?.let { view ->

                    val url = new.cover ?: goods.value.cover()
                    view.cover
                        .apply {
                            // The transition name follows the shown URL so the preview can animate
                            // from this view.
                            transitionName = "goods#$url"
                        }
                    view.cover
                        .loadWithoutCrossFade(url, GlideRequestOptions.coverRound(view.context, 4))
                    view.cover.click {
                        navigator.toPreviewActivity(
                            fragment,
                            PreviewType.Images,
                            ImagesPreviewFragment.arguments(listOf(url)),
                            view.cover
                        )
                    }

                    // An empty SKU shows the goods range, for example low 100 and high 300 gives
                    // "100～300".
                    if (new.isEmpty()) {
                        view.credits.text =
                            "%d～%d".format(goods.value.lowCredits, goods.value.highCredits)
                    } else {
                        view.credits.text = "${new.credits}"
                    }
                    updateButtonState(new, ownCredits)

                }
            }
    }

    // Assigned in update() before the SKU changes, so the button check uses the new balance.
    private var ownCredits: Int = 0

    override fun layoutId(): Int {
        return R.layout.layout_popup_redeem
    }

    init {
        // Runs after the property initializers, so the lazy adapter can be attached here.
        contentView.apply {
            cancelButton.expandTouchDelegate(10.dp)
            cancelButton.click {
                dismiss()
            }
            categories.layoutManager = FlexboxLayoutManager(context)
            categories.adapter = adapter
            submitButton.click {
                dismissWith {
                    action?.invoke(goods.value, sku.value)
                }
            }
        }
    }

    override fun onInsetsChanged(insets: Rect) {
        contentView?.let {
            // Keeps the button clear of the bottom inset with 13dp to spare.
            it.submitButton.setBottomPadding(insets.bottom + 13.dp)
        }
    }

    fun update(goods: GoodsDetailInfo, ownCredits: Int): RedeemPopup {
        this.ownCredits = ownCredits

        this.goods.value = goods

        // JD goods take the first SKU regardless of stock; others need stockTotal above 0. If none
        // qualifies, the previous selection stays.
        val firstStockSku = goods.skuList.firstOrNull {
            isJDGoods() || it.stockTotal > 0
        }

        if (firstStockSku != null) {
            selected.clear()
            selected.addAll(firstStockSku.attrs)
        }

        // A selection that matches no SKU yields the empty SKU, which disables the button.
        sku.value = goods.getSku(selected) ?: SkuInfo.empty()

        // The list is rebuilt after the SKU so the rows are shown against the new selection.
        updateAttrs(goods.attrsList)

        return this
    }

    fun withAction(action: (GoodsDetailInfo, SkuInfo) -> Unit): RedeemPopup {
        this.action = action
        return this
    }

    fun withCountChangedAction(action: (Int, Int) -> Unit): RedeemPopup {
        this.countChangedAction = action
        return this
    }

    private fun updateAttrs(attrs: List<SkuAttrInfo>) {
        this.items.clear()
        attrs.forEach { attr ->
            this.items.add(attr)
            this.items.addAll(attr.values)
        }
        this.adapter.collection = this.items
    }

    /**
     * 京东商品库存状态
     */
    fun updateStockState(isAvailable: Boolean): RedeemPopup {
        // Has no effect for non-JD goods.
        contentView.let { view ->
            if(isJDGoods()){
                loadingPopup.dismiss()
                val sku = sku.value
                when{
                    sku.isEmpty() ->{
                        view.submitButton.isEnabled = false
                        view.submitButton.setText(R.string.action_redeem_now)
                    }

                    else -> {
                        when{
                            isAvailable -> {
                                when {
                                    // Equal credits are enough: 500 owned against a 500-credit SKU
                                    // enables the button.
                                    ownCredits >= sku.credits -> {
                                        view.submitButton.isEnabled = true
                                        view.submitButton.setText(R.string.action_redeem_now)
                                    }

                                    else -> {
                                        view.submitButton.isEnabled = false
                                        view.submitButton.setText(R.string.text_integral_not_enough)
                                    }
                                }
                            }
                            else -> {
                                view.submitButton.isEnabled = false
                                view.submitButton.setText(R.string.text_stock_not_enough)
                            }
                        }
                    }
                }
                // The stock label is set even when no SKU is selected.
                if(isAvailable) {
                    view.stock.setText(R.string.text_goods_stock_available)
                } else {
                    view.stock.setText(R.string.text_goods_stock_unavailable)
                }
            }
        }
        return this
    }
    private fun updateButtonState(new: SkuInfo, ownCredits: Int) {
        contentView.let { view ->
            if(isJDGoods()){
                // The button is not changed here; it stays as it was until updateStockState runs.
                loadingPopup.showPopupWindow()
                countChangedAction?.invoke(new.id, 1)
            }else{
                when {
                    new.isEmpty() -> {
                        view.submitButton.isEnabled = false
                        view.submitButton.setText(R.string.action_redeem_now)
                    }
                    // Checks run in order: empty, stock, then credits, so a SKU with zero stock
                    // and too few credits shows the stock message.
                    new.stockTotal <= 0 -> {
                        view.submitButton.isEnabled = false
                        view.submitButton.setText(R.string.text_stock_not_enough)
                    }
                    ownCredits < new.credits -> {
                        view.submitButton.isEnabled = false
                        view.submitButton.setText(R.string.text_integral_not_enough)
                    }
                    else -> {
                        view.submitButton.isEnabled = true
                        view.submitButton.setText(R.string.action_redeem_now)
                    }
                }
            }

        }
    }

    private fun updateSku() {
        sku.value = goods.value.getSku(selected) ?: SkuInfo.empty()
        // Redraws every row so the selected states match the new set.
        adapter.notifyDataSetChanged()
    }

    fun withSku(selected: SkuInfo): RedeemPopup {
        // The SKU is assigned before the selection is replaced with its attributes.
        this.sku.value = selected
        this.selected.clear()
        this.selected.addAll(selected.attrs)
        this.adapter.notifyDataSetChanged()
        return this
    }

    // May be the empty SKU when no combination matches.
    fun selectedSku(): SkuInfo {
        return sku.value
    }

}
