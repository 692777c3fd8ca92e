/*
 * Tags passed as payloads so that CategoryBinder redraws only part of a row.
 */
package com.gallavio.features.presentation.market.choose

enum class PayloadsType {
    CATEGORY_CHANGED,
    GOODS_COUNT_CHANGED
}
