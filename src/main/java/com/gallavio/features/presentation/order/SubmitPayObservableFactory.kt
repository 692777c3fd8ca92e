/*
 * Creates ObservableData seeded with an empty SubmitOrderResultInfo and with
 * SubmitPayChangedAction attached, so a changed submit result can start payment through the
 * owner's activity.
 */
package com.gallavio.features.presentation.order

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.SubmitOrderResultInfo

internal class SubmitPayObservableFactory(val owner: OrderDetailFragment) :
    () -> ObservableData<SubmitOrderResultInfo> {

    override fun invoke(): ObservableData<SubmitOrderResultInfo> =
        ObservableData(SubmitOrderResultInfo.empty())
            .withChangedAction(SubmitPayChangedAction(this))
}
