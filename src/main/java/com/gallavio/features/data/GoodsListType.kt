/*
 * Pairs each goods list kind with a title string and a banner drawable. A value of 0 means none:
 * CATEGORY and CLASSIFY have neither, and NEWBIE and COUPON have no banner.
 */
package com.gallavio.features.data

import com.gallavio.R

enum class GoodsListType(val title: Int = 0, val bannerTitle: Int = 0) {
    SPIKE(R.string.title_timed_limit_spike, R.drawable.ic_title_goods_activity_spike),
    GROUP(R.string.title_group_goods, R.drawable.ic_title_goods_activity_group),

    CATEGORY,
    CLASSIFY,

    NEWBIE(R.string.title_newbie_benefits_goods),
    COUPON(R.string.title_timed_limit_benefits_goods),
}
