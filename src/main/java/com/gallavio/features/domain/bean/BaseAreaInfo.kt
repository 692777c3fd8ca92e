/*
 * Shared province, city and country fields for area records, with address strings built by
 * concatenation and a cast to OrderAddressInfo that falls back to its empty instance.
 */
package com.gallavio.features.domain.bean

 interface BaseAreaInfo : ItemInfo {

    val provinceId: Int
    val province: String
    val cityId: Int
    val city: String
    val countryId: Int
    val country: String

    fun address(): String {
        return province + city + country
    }

    fun shortAddress(): String? {
        return city + "-" + country
    }

    fun asAddress(): OrderAddressInfo {
        return this as? OrderAddressInfo ?: OrderAddressInfo.empty()
    }
}
