/*
 * Holds one delivery address for an order, filled from JSON through Gson and passed between
 * Android components as a Parcelable. The province, city and district parts build a location
 * string, and address() appends the street line to that string. Equality and hashing cover every
 * constructor property. A shared empty instance is the default when no address is available.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderAddressInfo(val id: Int = -1,

                            val userId: Int = -1,

                            @SerializedName("customerName")
                            val name: String = String.empty(),

                            @SerializedName("addr")
                            val address: String = String.empty(),

                            override val provinceId: Int = -1,

                            @SerializedName("provinceName")
                            override val province: String = String.empty(),

                            override val cityId: Int = -1,

                            @SerializedName("cityName")
                            override val city: String = String.empty(),

                            @SerializedName("districtId")
                            override val countryId: Int = -1,

                            @SerializedName("districtName")
                            override val country: String = String.empty(),

                            @SerializedName("customerMobile")
                            val phoneNumber: String = String.empty(),

                            @SerializedName("hasDefault")
                            @JsonAdapter(BooleanTypeAdapter::class)
                            val isDefault: Boolean = false) : PoJoClass, BaseAreaInfo {

    override fun id(): Int = id

    /**
     * Joins the parts with no separator, so province "A", city "B" and district "C" give "ABC"; an
     * empty part adds nothing.
     */
    fun location(): String = province + city + country

    /**
     * The address() method returns the full address by adding the street-line property address
     * after location(); the two share a name but differ in content.
     */
    override fun address(): String = location() + address

    /**
     * Compares all twelve constructor properties one by one; any single difference makes the
     * objects unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderAddressInfo) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (provinceId != other.provinceId) return false
        if (province != other.province) return false
        if (cityId != other.cityId) return false
        if (city != other.city) return false
        if (countryId != other.countryId) return false
        if (country != other.country) return false
        if (phoneNumber != other.phoneNumber) return false
        if (isDefault != other.isDefault) return false

        return true
    }

    /**
     * Combines the same twelve properties as equals with the usual multiplier of 31, counting
     * isDefault as 1 or 0, so equal objects always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + provinceId.hashCode()
        result = 31 * result + province.hashCode()
        result = 31 * result + cityId.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + countryId.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (if (isDefault) 1 else 0)
        return result
    }

    companion object {

        /**
         * Every id field is -1, isDefault is false and every string comes from String.empty();
         * empty() returns this one instance on every call.
         */
        private val EMPTY: OrderAddressInfo = OrderAddressInfo()

        fun empty(): OrderAddressInfo = EMPTY
    }
}
