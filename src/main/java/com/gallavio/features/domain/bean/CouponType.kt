/*
 * Enumerates the coupon kinds for coupon creation, each with label and description string
 * resources, 0 meaning none. The nested Gson adapter writes a kind as its ordinal and reads back
 * either an ordinal or a constant name, with out-of-range ordinals falling back to None.
 */
package com.gallavio.features.domain.bean

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.gallavio.R

/**
 * @description: 优惠券-创建-优惠券类型
 */
enum class CouponType(val label: Int, val desc: Int) {
    /** 未选择优惠券类型 */
    None(0, 0),
    /** 商品优惠券*/
    Goods(R.string.label_coupon_type_goods, R.string.text_coupon_type_goods),
    /**  类目优惠券 */
    Category(R.string.label_coupon_type_category, 0),
    /** 品牌优惠券 */
    Brand(R.string.label_coupon_type_brand, 0),
    /** 供应商优惠券 */
    Supplier(R.string.label_coupon_type_supplier, 0);

    class Adapter : TypeAdapter<CouponType?>() {
        override fun write(out: JsonWriter?, value: CouponType?) {
            // Null is written as 0, which reads back as None.
            if (value == null) out?.value(0L) else out?.value(value.ordinal)
        }

        override fun read(`in`: JsonReader): CouponType? = when (`in`.peek()) {
            JsonToken.NULL -> {
                `in`.nextNull()
                None
            }
            // Matches constant names exactly; an unknown name throws.
            JsonToken.STRING -> CouponType.valueOf(`in`.nextString())
            JsonToken.NUMBER -> Companion.valueOf(`in`.nextInt())
            else -> throw JsonParseException("Expected STRING or NUMBER but was ${`in`.peek()}")
        }
    }

    companion object {
        fun valueOf(index: Int): CouponType {
            val typeList = values()
            // 1 gives Goods; -1 or 5 give None rather than throwing.
            return if (index >= 0 && index <= typeList.lastIndex) typeList[index]
            else None
        }
    }
}
