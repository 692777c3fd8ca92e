/*
 * Lists the order list tabs, each with a title string and a numeric value; ALL keeps the default
 * value 0.
 */
package com.gallavio.features.data

import androidx.annotation.StringRes
import com.gallavio.R

enum class OrderPageType(@StringRes val title: Int, val value: Int = 0) {
    ALL(R.string.text_all),
    ToPay(R.string.text_to_pay, 1),
    ToBeDelivered(R.string.text_to_be_delivered, 3),
    AfterSales(R.string.text_after_sales, 10),;
}
