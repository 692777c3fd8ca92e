/*
 * Submits a cart order, sending SubmitCartOrderInfo as the request body, and returns the order
 * result. ShoppingCartCountRefresher reaches the network through this action's public field.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.core.extension.toRequestBody
import com.gallavio.features.domain.bean.SubmitCartOrderInfo
import com.gallavio.features.domain.bean.SubmitOrderResultInfo
import com.gallavio.features.domain.bean.UserInfo

class SubmitCartOrderAction(
    val network: RemoteRepository.Network,
    private val submit: SubmitCartOrderInfo
) : (UserInfo) -> SubmitOrderResultInfo {

    override fun invoke(user: UserInfo): SubmitOrderResultInfo {
        // The refresher asks the network for the cart count again and then passes the result
        // through unchanged.
        return network.api.submitCartOrder(submit.toRequestBody())
            .invoke(SubmitOrderResultInfo.empty(), ShoppingCartCountRefresher(this))
    }
}
