/*
 * Holds a delivery address as province, city and district ids and names, reading the Gson keys
 * provinceName, cityName, districtId and districtName into the BaseAreaInfo properties; ids
 * default to -1 and names to empty.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import kotlinx.android.parcel.Parcelize

/**
 * 收货地址信息
 */
@Parcelize
data class OrderAreaInfo constructor(
    override val provinceId: Int = -1,
    @SerializedName("provinceName")
    override val province: String = String.empty(),
    override val cityId: Int = -1,
    @SerializedName("cityName")
    override val city: String = String.empty(),
    @SerializedName("districtId")
    override val countryId: Int = -1,
    @SerializedName("districtName")
    override val country: String = String.empty()
) : BaseAreaInfo, PoJoClass {
    /**
     * The id given to BaseAreaInfo is the province id, so two addresses in one province report the
     * same id.
     */
    override fun id(): Int = provinceId

    companion object {
        private val EMPTY: OrderAreaInfo =
            OrderAreaInfo()

        /**
         * Returns one shared default instance, with every id -1, instead of building a new one on
         * each call.
         */
        fun empty(): OrderAreaInfo {
            return EMPTY
        }
    }

}
