/*
 * Lists the stages of a shipment, each tied to a drawable icon resource, with Unknown using 0. Two
 * from overloads map raw server values onto these stages, one for numeric codes and one for
 * Chinese text labels. Any value that neither overload matches falls back to Unknown.
 */
package com.gallavio.features.domain.bean

import com.gallavio.R

/**
 * 物流状态
 */
enum class ExpressStatus(val icon: Int) {
    // 准备发货
    Ready(R.drawable.ic_logistics_ready),
    // 配货
    Distribution(R.drawable.ic_logistics_distribution),
    // 出库
    Checkout(R.drawable.ic_logistics_checkout),
    // 揽收
    Accept(R.drawable.ic_logistics_accept),
    // 在途
    Transport(R.drawable.ic_logistics_transport),
    // 派件
    Dispatch(R.drawable.ic_logistics_dispatch),
    // 签收
    Received(R.drawable.ic_logistics_received),
    // 未知
    Unknown(0);

    companion object {

        /**
         * Several codes share one stage, so 3, 4, 6 and 14 all give Received. The codes do not
         * follow enum order: from(0) gives Transport and from(1) gives Accept, while an unlisted
         * code such as 2 gives Unknown.
         */
        fun from(desc: Int): ExpressStatus {
            return when (desc) {
                -3 -> Ready
                -2 -> Distribution
                -1 -> Checkout
                0 -> Transport
                1 -> Accept
                3, 4 -> Received
                5 -> Dispatch
                6, 14 -> Received
                else -> Unknown
            }
        }

        /**
         * Matching is exact, so a label with extra spaces gives Unknown. Four different labels all
         * fall into Received.
         */
        fun from(desc: String): ExpressStatus {
            return when (desc) {
                "开始" -> Ready
                "配货" -> Distribution
                "在途" -> Transport
                "揽收" -> Accept
                "签收", "退回", "收件人拒签", "退签" -> Received
                "出库" -> Checkout
                "派件" -> Dispatch
                else -> Unknown
            }
        }
    }

}
