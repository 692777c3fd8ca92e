/*
 * Describes a customer address with a contact name and mobile number, province, city and district
 * ids and names, and a detail line. Under Gson, isDefault is read and written as the JSON key
 * hasDefault, and BooleanTypeAdapter converts its value.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.utils.BooleanTypeAdapter

/**
 * This is the only submit bean in this package that implements PoJoClass.
 */
data class SubmitOrderAddressInfo(
    val customerName: String,        //  客户名字
    val customerMobile: String,        //  联系人手机号码
    val provinceId: Int,        //  所在省id
    val provinceName: String,        //  所在省
    val cityId: Int,        //  所在市id
    val cityName: String,        //  所在市
    val districtId: Int,               //  所在县id
    val districtName: String,               //  所在县名称
    val addr: String,               //  详细地址
    @SerializedName("hasDefault")
    @JsonAdapter(BooleanTypeAdapter::class)
    val isDefault: Boolean        //  是否是默认地址
) : PoJoClass
