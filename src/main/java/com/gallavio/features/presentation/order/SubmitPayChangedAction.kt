package com.gallavio.features.presentation.order

import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.utils.IThirdPartPay

// Starts the third-party payment whenever a new submit result arrives.
internal class SubmitPayChangedAction(
    private val factory: SubmitPayObservableFactory
) : (SubmitOrderResultInfo, SubmitOrderResultInfo) -> Unit {

    override fun invoke(info: SubmitOrderResultInfo, old: SubmitOrderResultInfo) {
        // Only a result that differs from the previous one starts payment, so an equal result
        // delivered again never pays twice.
        if (info != old) {
            // Hosts without IThirdPartPay skip payment.
            factory.owner.requireActivity()
                .let { if (it is IThirdPartPay) it.startPay(factory.owner.selectedPayType.value, info.payInfo) }
        }
    }
}
