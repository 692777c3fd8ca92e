/*
 * Handles the outcome of a purchase check for one goods group. On success it opens the fragment's
 * purchase popup for the selected SKU. On failure it sorts errors by response code: a full group
 * shows the error and refreshes the page, a need-to-pay code opens a popup with the integer held
 * in the error's result, and any other failure shows the generic error notice.
 */
package com.gallavio.features.presentation.goods

import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.Callback
import com.gallavio.core.utils.ResponseCode
import com.gallavio.features.domain.bean.PurchaseType

internal class CheckToPurchaseCallback(
    internal val fragment: GoodsDetailFragment,
    internal val goodsGroupId: Int,
    private val purchaseType: PurchaseType
) : Callback<Unit> {
    /**
     * The popup is shown in the purchase type given at construction, and CheckToPurchaseSuccess
     * gets this callback so it can reach the fragment and group id.
     */
    override fun success(result: Unit) {
        fragment.purchasePopup
            .withSku(fragment.selectedSku.value)
            .withAction(CheckToPurchaseSuccess(this))
            .show(purchaseType)
    }

    override fun failed(throwable: Throwable) {
        super.failed(throwable)
        when (throwable) {
            is Failure.ResponseError -> when (throwable.code) {
                ResponseCode.PURCHASE_GROUP_FULL_ERROR_CODE -> {
                    fragment.notifyResponseError(throwable)
                    fragment.refresh()
                }
                ResponseCode.PURCHASE_GOODS_NEED_PAY_ERROR_CODE -> when (val result = throwable.result) {
                    is Number ->
                        fragment.showGoodsNeedPayPopup(result.toInt())
                    is String -> try {
                        // A numeric string such as "12" becomes 12, while a non-numeric string
                        // throws and shows the generic notice instead.
                        fragment.showGoodsNeedPayPopup(result.toInt())
                    } catch (e: Exception) {
                        fragment.notifyResponseError(throwable)
                    }
                    else -> fragment.notifyResponseError(throwable)
                }
                else -> fragment.notifyResponseError(throwable)
            }
            else -> fragment.notifyResponseError(throwable)
        }
    }
}
