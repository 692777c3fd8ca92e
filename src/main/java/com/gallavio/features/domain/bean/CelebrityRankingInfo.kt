/*
 * Holds one user's entry in the celebrity ranking, exposed through RankingInfo with its type fixed
 * to the Celebrity name and its score taken from productionCount. It is parsed from JSON through
 * the SerializedName keys and moved as a Parcelable, with the author's own parcel data nested
 * between its fields. empty() hands out one shared default instance, and equality covers all seven
 * constructor values.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.features.presentation.ranking.RankingType

data class CelebrityRankingInfo(
    val id: Int = -1,
    val userId: Int = -1,
    @SerializedName("fishCircleId") val fishpondId: Int = -1,
    @SerializedName("fishCircleName") val fishpondName: String = String.empty(),
    @SerializedName("superCount") val productionCount: Int = 0,
    override val author: AuthorInfo = AuthorInfo.empty(),
    @SerializedName("userRank") override val ranking: Int = -1
) : RankingInfo, PoJoClass {
    override fun id(): Int = id

    /**
     * Returns the enum constant's name, "Celebrity", so callers can tell ranking kinds apart
     * through type().
     */
    override fun type(): String = RankingType.Celebrity.name

    /**
     * The score is the count read from the superCount key.
     */
    override fun score(): Int = productionCount

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeInt(fishpondId)
        parcel.writeString(fishpondName)
        parcel.writeInt(productionCount)
        // The author is written inline by its own writeToParcel and read back by
        // AuthorInfo.CREATOR at the same position, so ranking must follow it in both directions.
        author.writeToParcel(parcel, 0)
        parcel.writeInt(ranking)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * One shared default instance with -1 ids and ranking, zero count and an empty author, so
         * empty() never allocates.
         */
        private val EMPTY = CelebrityRankingInfo()
        fun empty(): CelebrityRankingInfo = EMPTY

        /**
         * JvmField makes CREATOR a plain static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CelebrityRankingInfo> = object : Parcelable.Creator<CelebrityRankingInfo> {
            override fun createFromParcel(parcel: Parcel): CelebrityRankingInfo {
                // Reads in exactly the order writeToParcel writes. The author's fields are
                // consumed in the middle, before the final ranking int.
                return CelebrityRankingInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    AuthorInfo.CREATOR.createFromParcel(parcel),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CelebrityRankingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares all seven constructor values, including the author, which relies on
        // AuthorInfo's own equals.
        if (other is CelebrityRankingInfo) {
            return id == other.id &&
                    userId == other.userId &&
                    fishpondId == other.fishpondId &&
                    fishpondName == other.fishpondName &&
                    productionCount == other.productionCount &&
                    author == other.author &&
                    ranking == other.ranking
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines the same seven fields that equals compares, multiplying by 31 at each step.
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + fishpondId.hashCode()
        result = 31 * result + fishpondName.hashCode()
        result = 31 * result + productionCount.hashCode()
        result = 31 * result + author.hashCode()
        result = 31 * result + ranking.hashCode()
        return result
    }

    override fun toString(): String {
        return "CelebrityRankingInfo(id=$id, userId=$userId, fishpondId=$fishpondId, fishpondName=$fishpondName, productionCount=$productionCount, author=$author, ranking=$ranking)"
    }
}
