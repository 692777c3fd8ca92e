/*
 * Describes one user's activity ranking within a fishpond: the circle, the user's activity total
 * and rank, and the nested author. It serves these through the RankingInfo contract, reporting the
 * Active ranking type and the activity total as the score. Parceling writes the fields in a fixed
 * order with the author's own output inline, and the parcel constructor reads them back in that
 * same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.features.presentation.ranking.RankingType

data class ActiveRankingInfo(
    val id: Int = -1,
    val userId: Int = -1,
    @SerializedName("fishCircleId")
    val fishpondId: Int = -1,
    @SerializedName("fishCircleName")
    val fishpondName: String = String.empty(),
    @SerializedName("activityTotal")
    val vitalityValue: Int = 0,
    override val author: AuthorInfo = AuthorInfo.empty(),
    @SerializedName("userRank")
    override val ranking: Int = -1
) : RankingInfo, PoJoClass, Parcelable {
    override fun id() = id

    /**
     * The enum constant's name, "Active", is used as the type key.
     */
    override fun type() = RankingType.Active.name

    override fun score() = vitalityValue

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        AuthorInfo.CREATOR.createFromParcel(parcel),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(fishpondId)
        parcel.writeString(fishpondName)
        parcel.writeInt(vitalityValue)
        // Written inline rather than through writeParcelable, so no class name precedes it and the
        // reader must call AuthorInfo.CREATOR directly.
        author.writeToParcel(parcel, 0)
        parcel.writeInt(ranking)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private val EMPTY = ActiveRankingInfo()
        fun empty(): ActiveRankingInfo {
            return EMPTY
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ActiveRankingInfo> {
            override fun createFromParcel(parcel: Parcel): ActiveRankingInfo {
                return ActiveRankingInfo(parcel)
            }

            override fun newArray(size: Int): Array<ActiveRankingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
