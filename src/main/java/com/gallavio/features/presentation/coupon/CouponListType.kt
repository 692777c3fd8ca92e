/*
 * Lists the coupon categories, each holding the string resource for its page title.
 */
package com.gallavio.features.presentation.coupon

import androidx.annotation.StringRes
import com.gallavio.R

enum class CouponListType(@StringRes val title: Int) {
    AVAILABLE(R.string.text_coupon_avaiable),
    UNAVAILABLE(R.string.text_coupon_unavaiable)
}
