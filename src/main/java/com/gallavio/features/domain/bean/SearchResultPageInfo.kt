/*
 * Describes one search result tab: the query text, its category, its hit count and a flag, with
 * its id taken from the search's updateTime. label builds the tab title from the category's string
 * resource and the count. Through a Parcel, the category travels as its enum name and the flag as
 * an int.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.gallavio.core.extension.Limit
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.data.SearchResultType

data class SearchResultPageInfo(
        val id: Long = -1L,
        val text: String = String.empty(),
        val type: SearchResultType = SearchResultType.None,
        val count: Int = 0,
        val showFishponds: Boolean = false

) : BaseItem, Parcelable {

    companion object {

        /**
         * Built eagerly, with id -1 and type None; empty() returns this same instance every time.
         */
        private val EMPTY = SearchResultPageInfo()

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResultPageInfo> {
            // Reads a long, a string, the enum name, an int and the flag int, in writeToParcel
            // order; valueOf throws if the name matches no SearchResultType.
            override fun createFromParcel(`in`: Parcel) = SearchResultPageInfo(
                    `in`.readLong(), `in`.readString(), SearchResultType.valueOf(`in`.readString()), `in`.readInt(), `in`.readInt() != 0)

            override fun newArray(size: Int): Array<SearchResultPageInfo?> = arrayOfNulls(size)
        }

        fun empty() = EMPTY
    }

    /**
     * Joins the category title and the count, formatted by probable with Limit.Thousand, with one
     * space between them.
     */
    fun label(context: Context) = context.getString(type.title) + ' ' + count.probable(Limit.Thousand)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SearchResultPageInfo) return false

        return id == other.id
                && text == other.text
                && type == other.type
                && count == other.count
                && showFishponds == other.showFishponds
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + (if (showFishponds) 1 else 0)
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(text)
        parcel.writeString(type.name)
        parcel.writeInt(count)
        parcel.writeInt(if (showFishponds) 1 else 0)
    }
}
