/*
 * Purchase kinds, each paired with a fixed integer code.
 */
package com.gallavio.features.domain.bean

enum class PurchaseType(val value: Int) {
    JOIN_GROUP(1), CREATE_GROUP(2), SINGLE(3), SPIKE(4)
}
