/*
 * A common contract for goods items, using goodsId as the item id. title(context) parses the title
 * markup through HtmlParser and handles em tags with EmTagHandler in the theme's warning color.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.text.Spanned
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.ui.tag.EmTagHandler
import com.gallavio.core.utils.HtmlParser
import java.math.BigDecimal

 interface BaseGoodsInfo: ItemInfo {
    val cover: String
    val goodsId: Int
    val salePrice: BigDecimal

    /** 秒杀價 */
    val activitySalePrice: BigDecimal

    /** 商品名稱 */
    val title: String

    fun title(context: Context): Spanned = HtmlParser.buildSpannedText(
        title, EmTagHandler(context.colorWarning)
    )

    /** 是否上架 */
    fun isOnline(): Boolean

    override fun id() = goodsId
}
