/*
 * Turns an OrderInfo into a signed, URL-encoded payment order string. build gets a key-sorted map
 * from toAliPayParamsMap, whose biz_content entry is the JSON from toBizContent. It joins the
 * entries as key=value pairs with encoded values, then appends the sign pair from toSign, which
 * signs the same pairs joined without encoding.
 */
package com.gallavio.features.utils

import com.gallavio.core.extension.getFormatTime
import com.gallavio.core.extension.toJson
import com.gallavio.features.domain.bean.OrderInfo
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.SortedMap

object OrderParamsBuilder {
    private const val ALI_PAY_NOTIFY_URL = ""
    private const val RSA2_PRIVATE = ""

    /**
     * The SortedMap keeps keys in alphabetical order, so the query runs app_id, biz_content,
     * charset and so on up to version, with sign always last.
     */
    fun build(order: OrderInfo): String {
        val builder = StringBuilder()
        val map = toAliPayParamsMap(order)
        map.entries.forEachIndexed { index, entry ->
            if (index == 0)
                builder.append(buildParams(entry))
            else {
                builder.append("&").append(buildParams(entry))
            }
        }
        val params = builder.toString()
        return params + "&" + toSign(map, RSA2_PRIVATE)
    }

    /**
     * With encoding on, values go through UTF-8 form encoding, so "a b" becomes a+b; if UTF-8 is
     * rejected, the raw value is used.
     */
    private fun buildParams(entry: Map.Entry<String, String>, encoding: Boolean = true): String {
        val builder = StringBuilder()
        builder.append(entry.key).append("=")
        if (encoding)
            try {
                builder.append(URLEncoder.encode(entry.value, "UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                builder.append(entry.value)
            } else {
            builder.append(entry.value)
        }
        return builder.toString()
    }

    /**
     * The signed text uses the same key order as build but raw values; the signature itself is
     * then encoded, and only "sign=" is returned if that fails.
     */
    private fun toSign(map: SortedMap<String, String>, rsaKey: String): String {
        val builder = StringBuilder()
        map.entries.forEachIndexed { index, entry ->
            if (index == 0)
                builder.append(buildParams(entry, false))
            else
                builder.append("&").append(buildParams(entry, false))
        }
        val sign = SignUtils.sign(builder.toString(), rsaKey, true)
        return try {
            "sign=" + URLEncoder.encode(sign, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            "sign="
        }
    }

    private fun toAliPayParamsMap(order: OrderInfo) = sortedMapOf(
        "app_id" to "YOUR_ALIPAY_APP_ID",
        "charset" to "utf-8",
        "method" to "alipay.trade.app.pay",
        "sign_type" to "RSA2",
        "timestamp" to getFormatTime(order.createTime),
        "version" to "1.0",
        "notify_url" to ALI_PAY_NOTIFY_URL,
        "biz_content" to toBizContent(order)
    )

    /**
     * Needs at least one goods entry, since subject and body read goodsList[0]; a payAmount of
     * 12.5 is formatted as 12.50.
     */
    private fun toBizContent(order: OrderInfo): String {
        val amount = "%.2f".format(order.payAmount)
        return mapOf(
            "timeout_express" to "60m",
            "product_code" to "QUICK_MSECURITY_PAY",
            "total_amount" to amount,
            "subject" to order.goodsList[0].goodsName,
            "body" to order.goodsList[0].attrs,
            "out_trade_no" to order.orderNo,
            "goods_type" to 1
        ).toJson()
    }
}
