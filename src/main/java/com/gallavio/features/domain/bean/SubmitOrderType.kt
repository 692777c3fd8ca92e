/*
 * Order sources, each with a submitSource code to send: every type sends 1 except CART, which
 * sends 2.
 */
package com.gallavio.features.domain.bean

enum class SubmitOrderType(val submitSource: Int) {

    CREDIT(submitSource = 1),
    HAGGLE(submitSource = 1),
    LOTTERY(submitSource = 1),
    GROUP(submitSource = 1),
    SPIKE(submitSource = 1),
    NORMAL(submitSource = 1),
    RESERVATION(submitSource = 1),
    CART(submitSource = 2)
}
