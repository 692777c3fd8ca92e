/*
 * Parcelable ranking entry for a hot topic, read by Gson with server field names mapped to shorter
 * ones. id() returns the entry's own id, not topicId.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * One topic of the hot topic ranking: its place, name, cover and visits.
 */
@Parcelize
data class TopicRankInfo(
    val id: Int = -1,
    @SerializedName("topicId") val topicId: Int = -1,
    val rank: Int = 0,
    @SerializedName("topicName") val text: String = String.empty(),
    @SerializedName("topicCoverRes") val cover: String = String.empty(),
    @SerializedName("browseNumber") val browseCount: Int = 0,
    val updateTime: Date = emptyDate()
) : ItemInfo, PoJoClass {

    override fun id(): Int = id

    companion object {
        /**
         * Every empty() call returns this one instance, built from the defaults.
         */
        private val EMPTY = TopicRankInfo()

        fun empty() = EMPTY
    }
}
