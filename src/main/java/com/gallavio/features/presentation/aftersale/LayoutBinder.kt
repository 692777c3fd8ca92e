/*
 * Serves as the base for binders that build an after-sale detail screen inside a container. A
 * subclass implements bind and the per-section setters, and uses the protected helpers to inflate
 * each section's layout. Every helper appends its layout to the container and returns the
 * container, not the new panel, so a setter given that view finds its widgets by searching the
 * whole container. Calling a helper twice adds a second copy of that section.
 */
package com.gallavio.features.presentation.aftersale

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gallavio.R
import com.gallavio.features.data.AfterSaleDetailInfo
import com.gallavio.features.domain.bean.ExpressCompanyInfo

abstract class LayoutBinder {

    abstract fun bind(container: ViewGroup, item: AfterSaleDetailInfo)

    abstract fun setStatus(itemView: View, item: AfterSaleDetailInfo)

    abstract fun setAmount(itemView: View, item: AfterSaleDetailInfo)

    abstract fun setExpress(itemView: View, item: AfterSaleDetailInfo)

    abstract fun setRejectReason(itemView: View, item: AfterSaleDetailInfo)

    /**
     * Unlike the other setters, this one takes the list of express companies instead of the detail
     * item, so the caller must supply the choices for the input panel.
     */
    abstract fun setExpressInput(itemView: View, companies: List<ExpressCompanyInfo>)

    abstract fun setReturnWay(itemView: View, item: AfterSaleDetailInfo)

    abstract fun setGoodsDetail(itemView: View, item: AfterSaleDetailInfo)

    abstract fun setRefundDetail(itemView: View, item: AfterSaleDetailInfo)

    abstract fun setBottomButton(itemView: View, item: AfterSaleDetailInfo)

    abstract fun setSubmitButton(itemView: View, item: AfterSaleDetailInfo)

    protected fun getStatusPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_status)
    }

    protected fun getAmountPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_amount)
    }

    protected fun getExpressPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_express)
    }

    protected fun getRejectReasonPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_reject_reason)
    }

    protected fun getExpressInputPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_express_input)
    }

    protected fun getReturnWayPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_return_way)
    }

    protected fun getRefundGoodsPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_refund_goods)
    }

    protected fun getExchangeGoodsPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_exchange_goods)
    }

    protected fun getRefundDetailPanel(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_refund_detail)
    }

    protected fun getBottomButton(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_bottom_button)
    }

    protected fun getSubmitButton(container: ViewGroup): View {
        return getLayout(container, R.layout.layout_fragment_after_sale_detail_submit_button)
    }

    // Inflates the layout into the container and returns the container itself
    private fun getLayout(container: ViewGroup, resId: Int): View {
        // Passing container as the root without an attachToRoot flag attaches the inflated views
        // to it. That is why inflate returns the container here. If several inflated sections
        // contain views with the same id, findViewById on the container returns the first match in
        // child order.
        LayoutInflater.from(container.context).inflate(resId, container)
        return container
    }
}
