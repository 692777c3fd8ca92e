/*
 * Represents one row of the medal leaderboard, read from JSON and passed between components as a
 * Parcelable. It reports the honor value as its score and the Medal ranking type's name as its
 * type. CREATOR must read fields in the same order that writeToParcel writes them: id, medal
 * count, honor value, author, rank.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.gallavio.features.presentation.ranking.RankingType

@Suppress("PropertyName")
data class MedalRankingInfo(
    val id: Int = -1,
    @SerializedName("medalNumber") val medalCount: Int = 0,
    @SerializedName("medalHonor") val honorValue: Int = 0,
    override val author: AuthorInfo = AuthorInfo.empty(),
    @SerializedName("rank") override val ranking: Int = -1,
) : RankingInfo, PoJoClass {
    companion object {
        private val EMPTY = MedalRankingInfo()
        fun empty() = EMPTY

        @JvmField
        val CREATOR = object : Parcelable.Creator<MedalRankingInfo> {
            override fun createFromParcel(parcel: Parcel) = MedalRankingInfo(
                id = parcel.readInt(),
                medalCount = parcel.readInt(),
                honorValue = parcel.readInt(),
                author = AuthorInfo.CREATOR.createFromParcel(parcel) as AuthorInfo,
                ranking = parcel.readInt(),
            )

            override fun newArray(size: Int): Array<MedalRankingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun id() = id

    /**
     * Ranking score is the honor value, not the medal count.
     */
    override fun score() = honorValue

    override fun type() = RankingType.Medal.name

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(medalCount)
        dest.writeInt(honorValue)
        author.writeToParcel(dest, 0)
        dest.writeInt(ranking)
    }
}
