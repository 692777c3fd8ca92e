/*
 * Holds a search query record, tagged as normal or goods, that can be passed through a Parcel. Its
 * id serves ItemInfo's id(), but equals and hashCode ignore it, so two records with the same text
 * and type are equal whatever their id.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchRecordInfo(
        val id: Int = 0,
        val text: String,
        val type: Int = TYPE_NORMAL

) : ItemInfo, Parcelable {

    companion object {

        const val TYPE_NORMAL = 1

        const val TYPE_GOODS = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchRecordInfo> {

            // Reads in the order writeToParcel writes: id, then text, then type.
            override fun createFromParcel(`in`: Parcel) = SearchRecordInfo(`in`.readInt(), `in`.readString(), `in`.readInt())

            override fun newArray(size: Int): Array<SearchRecordInfo?> = arrayOfNulls(size)
        }

        /**
         * Leaves id at its default of 0.
         */
        fun from(text: String, type: Int) = SearchRecordInfo(text = text, type = type)
    }

    override fun id() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as SearchRecordInfo

        if (text != other.text) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(text)
        parcel.writeInt(type)
    }
}
