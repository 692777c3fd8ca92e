/*
 * Fills the goods detail layout with a title and free-shipping label, the sale or offline hint,
 * the chosen address, the selected SKU, and a one-row grid preview of SKUs. It extends
 * LayoutBinder by overriding its hooks. initializeViews attaches the shared SKU adapter once. Both
 * bind and update call setSkuList to refill that adapter and rebuild the grid for the current
 * item.
 */
package com.gallavio.features.presentation.goods

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.gallavio.R
import com.gallavio.core.extension.attachLabel
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.BaseAreaInfo
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.SkuInfo

abstract class NewLayoutBinder(present: IPresent) : LayoutBinder(present) {
    /**
     * One adapter per binder instance, created on first use. initSkuList attaches it to the list,
     * and setSkuList later replaces its contents.
     */
    private val skuAdapter by lazy {
        RecyclerViewAdapter()
            .register(SkuInfo::class.java, SimpleSkuBinder())
    }

    override fun initializeViews(container: ViewGroup) {
        // The base setup runs first, then the SKU list is given its adapter.
        super.initializeViews(container)
        initSkuList(container)
    }

    override fun bind(itemView: View, item: GoodsDetailInfo) {
        // The SKU preview is rebuilt after the base binding, and update repeats the same step.
        super.bind(itemView, item)
        setSkuList(itemView, item)
    }

    override fun update(itemView: View, item: GoodsDetailInfo) {
        super.update(itemView, item)
        setSkuList(itemView, item)
    }

    override fun setTitle(itemView: View, item: GoodsDetailInfo) {
        // With free shipping, the label is shown and joined to the title through attachLabel;
        // otherwise the label is hidden and the title is set as plain text.
        if (item.isFreeShipping) {
            itemView.findViewById<AppCompatTextView>(R.id.labelFreeShipping).visible()
            itemView.findViewById<AppCompatTextView>(R.id.title)
                .attachLabel(itemView.findViewById<AppCompatTextView>(R.id.labelFreeShipping), item.title)
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.labelFreeShipping).gone()
            itemView.findViewById<AppCompatTextView>(R.id.title).text = item.title
        }
    }

    override fun setGoodsState(itemView: View, item: GoodsDetailInfo) {
        if (item.isOnline) {
            itemView.findViewById<AppCompatTextView>(R.id.addressLimitHint).setText(R.string.text_goods_address_limit)
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.addressLimitHint).setText(R.string.text_goods_off_line)
        }
    }

    override fun updateBottomStatus(itemView: View, isEnable: Boolean) {
        itemView.findViewById<AppCompatTextView>(R.id.addressText).isEnabled = isEnable
        // The address text's enabled state and the hint's visibility are opposites: an enabled
        // address hides the hint.
        itemView.findViewById<AppCompatTextView>(R.id.addressLimitHint).visibility =
            if (isEnable) View.GONE else View.VISIBLE
    }

    override fun onSkuSelected(itemView: View, sku: SkuInfo) {
        itemView.findViewById<AppCompatTextView>(R.id.selectedSku).text =
            itemView.context.getString(R.string.text_selected_sku, sku.description())
    }

    override fun clickSkuList() {
        showSkuSelectPopup()
    }

    override fun onAddressSelected(itemView: View, address: BaseAreaInfo) {
        // Only the empty case changes isEnabled here, by disabling the address text while it shows
        // the prompt. The panel's click listener is set again on every call.
        if (address.isEmpty()) {
            itemView.findViewById<AppCompatTextView>(R.id.addressText).setText(R.string.text_select_address_please)
            itemView.findViewById<AppCompatTextView>(R.id.addressText).isEnabled = false
        } else {
            itemView.findViewById<AppCompatTextView>(R.id.addressText).text = address.address()
        }
        itemView.findViewById<LinearLayout>(R.id.addressPanel).click {
            toAddressDetail()
        }
    }

    protected open fun initSkuList(itemView: View) {
        itemView.findViewById<RecyclerView>(R.id.skuList).adapter = skuAdapter
    }

    protected open fun setSkuList(itemView: View, item: GoodsDetailInfo) {
        // Preview shows at most six SKUs that have a cover image
        val skuList = item.skuList.filter {
            !it.cover.isNullOrEmpty()
        }.take(6)
        // The span count equals the number of previewed SKUs, so they fill a single row.
        // coerceAtLeast(1) keeps the span at least 1 when no SKU has a cover. For example, 4
        // covered SKUs give 4 columns, and 0 give 1.
        itemView.findViewById<RecyclerView>(R.id.skuList).layoutManager =
            GridLayoutManager(itemView.context, skuList.size.coerceAtLeast(1))
        skuAdapter.refresh = true
        skuAdapter.collection = skuList
        // The count uses the full, unfiltered SKU list. For example, 10 SKUs with 3 covers show 3
        // tiles but a count of 10.
        itemView.findViewById<AppCompatTextView>(R.id.skuCount).text =
            itemView.context.getString(R.string.text_goods_sku_count, item.skuList.size)
        // Taps go through clickSkuList, which opens the SKU popup here and can be overridden.
        itemView.findViewById<ConstraintLayout>(R.id.skuSelection).click {
            clickSkuList()
        }
    }
}
