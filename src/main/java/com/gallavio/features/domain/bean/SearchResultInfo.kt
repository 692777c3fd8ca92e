/*
 * Holds search hit counts per category, which Gson reads from JSON under the serialized names,
 * stamped with the creation time. toPages turns one result into five page descriptors in a fixed
 * order. Each page takes updateTime as its id and shares the query text, so pages from different
 * searches have different ids. Parceling writes the five counts and then the timestamp, in
 * constructor order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.features.data.SearchResultType

data class SearchResultInfo(
        /**
         * 内容数量
         */
        @SerializedName("myProductionSum") val contentCount: Int = 0,
        /**
         * 问答数量
         */
        @SerializedName("myProductionAnswerSum") val questionCount: Int = 0,
        /**
         * 百科数量
         */
        @SerializedName("fishSubjectSum") val wikiCount: Int = 0,
        /**
         * 用户数量
         */
        @SerializedName("userExtendsSum") val userCount: Int = 0,
        /**
         * 鱼塘数量
         */
        @SerializedName("fishCircleSum") val fishpondCount: Int = 0,

        val updateTime: Long = System.currentTimeMillis()

) : ItemInfo, Parcelable, PoJoClass {

    companion object {

        /**
         * Built lazily on the first empty() call, so its updateTime is that moment and not class
         * load time; every later call returns the same instance.
         */
        private val EMPTY by lazy { SearchResultInfo() }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchResultInfo> {

            // Reads five ints and then a long, in the order writeToParcel writes them.
            override fun createFromParcel(`in`: Parcel) = SearchResultInfo(
                    `in`.readInt(), `in`.readInt(), `in`.readInt(), `in`.readInt(), `in`.readInt(), `in`.readLong())

            override fun newArray(size: Int): Array<SearchResultInfo?> = arrayOfNulls(size)
        }

        fun empty() = EMPTY
    }

    /**
     * The id comes from hashCode, which includes updateTime, so the same counts from two searches
     * at different times give different ids.
     */
    override fun id() = hashCode()

    /**
     * Only the Question page sets showFishponds, and only when questionCount is above zero; for
     * example, questionCount 3 gives true and 0 gives false.
     */
    fun toPages(text: String) = arrayOf(
            SearchResultPageInfo(updateTime, text, SearchResultType.Content, contentCount),
            SearchResultPageInfo(updateTime, text, SearchResultType.Question, questionCount, questionCount > 0),
            SearchResultPageInfo(updateTime, text, SearchResultType.Wiki, wikiCount),
            SearchResultPageInfo(updateTime, text, SearchResultType.User, userCount),
            SearchResultPageInfo(updateTime, text, SearchResultType.Fishpond, fishpondCount))
            .asList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SearchResultInfo) return false

        return contentCount == other.contentCount
                && questionCount == other.questionCount
                && wikiCount == other.wikiCount
                && userCount == other.userCount
                && fishpondCount == other.fishpondCount
                && updateTime == other.updateTime
    }

    override fun hashCode(): Int {
        var result = contentCount.hashCode()
        result = 31 * result + questionCount.hashCode()
        result = 31 * result + wikiCount.hashCode()
        result = 31 * result + userCount.hashCode()
        result = 31 * result + fishpondCount.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contentCount)
        parcel.writeInt(questionCount)
        parcel.writeInt(wikiCount)
        parcel.writeInt(userCount)
        parcel.writeInt(fishpondCount)
        parcel.writeLong(updateTime)
    }
}
