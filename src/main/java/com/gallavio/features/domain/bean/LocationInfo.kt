/*
 * Describes a place with coordinates kept as strings and gives display text that falls back to the
 * city. It moves between Android components as a Parcelable through a hand-written writer and
 * Creator that must agree field by field.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.empty

data class LocationInfo(
    val id: Int = -1,
    val name: String = String.empty(),
    val longitude: String = String.empty(),
    val latitude: String = String.empty(),
    val country: String = String.empty(),
    val province: String = String.empty(),
    val city: String = String.empty(),
    val district: String = String.empty(),
    val address: String = String.empty(),
    val visitCount: Int = 0//浏览量
) : ItemInfo, PoJoClass {

    override fun id(): Int {
        // The id is the data-class hash of all ten fields, so equal locations share an id and
        // changing any field changes it.
        return hashCode()
    }

    fun address(): String = if (address.isEmpty()) city else address
    fun name(): String = if (name.isEmpty()) city else name
    /**
     * With city A and name B this gives A, the separator character and B. An empty name, or one
     * equal to the city, gives just the city, and an empty city gives an empty string.
     */
    fun description(): String = if (city.isEmpty()) {
        String.empty()
    } else if (name.isNotEmpty() && name != city) {
        "${city} \ua537 $name"
    } else {
        city
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // createFromParcel reads the fields back in this exact order, so both lists must change
        // together.
        writeInt(id)
        writeString(name)
        writeString(longitude)
        writeString(latitude)
        writeString(country)
        writeString(province)
        writeString(city)
        writeString(district)
        writeString(address)
        writeInt(visitCount)
    }

    class Creator : Parcelable.Creator<LocationInfo> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            LocationInfo(
                readInt(), readString()!!, readString()!!, readString()!!,
                readString()!!, readString()!!, readString()!!, readString()!!, readString()!!, readInt()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<LocationInfo>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationInfo> = Creator()
        private val EMPTY = LocationInfo()
        fun empty(): LocationInfo = EMPTY
    }
}
