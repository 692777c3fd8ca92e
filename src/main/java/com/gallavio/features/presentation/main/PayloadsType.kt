/*
 * Groups payload types; PayOrdersCount carries a single integer count.
 */
package com.gallavio.features.presentation.main

sealed class PayloadsType {

    data class PayOrdersCount(val count: Int)
}
