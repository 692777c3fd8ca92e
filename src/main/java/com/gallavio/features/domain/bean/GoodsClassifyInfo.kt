/*
 * Fixed set of goods classification entries, each pairing a title string resource with an icon
 * drawable and addressed by its position.
 */
package com.gallavio.features.domain.bean

import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItem

/**
 * GoodsClassifyInfo
 * <br/>商品分类业务数据
 */
enum class GoodsClassifyInfo(val title: Int = 0, val icon: Int = 0) : BaseItem {
    /**
     * 自营商品
     * */
    SelfSupport(R.string.text_self_support, R.drawable.ic_goods_classify_self_support),

    /**
     * 新品推荐
     * */
    NewProducts(R.string.text_new_products, R.drawable.ic_goods_classify_new_products),

    /**
     * 热销商品
     * */
    HotSale(R.string.text_hot_sale, R.drawable.ic_goods_classify_hot_sale),

    /**
     * 精选商品
     * */
    Featured(),

    /**
     * 选品中心
     * */
    ChooseProducts(R.string.text_choose_products, R.drawable.ic_goods_classify_choose_products);

    val id: Int
        get() = ordinal

    companion object {
        fun valueOf(id: Int): GoodsClassifyInfo {
            // Out-of-range ids such as -1 or 5 fall back to Featured; because id is the ordinal,
            // reordering the entries changes which id maps to which entry.
            return if (id in 0..values().lastIndex) values()[id] else Featured
        }
    }
}
