/*
 * Holds the data for publishing a question, mapped to JSON keys through Gson annotations and
 * carried as a Parcelable. It uses the same scheme as the production class: the fields are written
 * in constructor order and read back by position.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PublishQuestionInfo(
    @SerializedName("fishCircleId") val fishpondId: Int,
    @SerializedName("titile") val title: String,
    val description: String,
    val cover: String,
    @SerializedName("rocMyQuestionResList") val resource: List<ResourceInfo>,
    @SerializedName("videoLength") val videoDuration: Long = 0,
    @SerializedName("rewardPoints") val reward: Int = 0
) : ItemInfo, PoJoClass {
    /**
     * Uses the data-class hashCode, so equal content gives an equal id.
     */
    override fun id(): Int = hashCode()

    override fun describeContents() = 0

    /**
     * The order here must match the constructor reads in createFromParcel, or later fields would
     * be read from the wrong bytes.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fishpondId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(cover)
        // The size goes before the items so the reader can rebuild a list of exactly that length.
        dest.writeInt(resource.size)
        resource.forEach {
            it.writeToParcel(dest, 0)
        }
        dest.writeLong(videoDuration)
        dest.writeInt(reward)
    }

    companion object CREATOR : Parcelable.Creator<PublishQuestionInfo> {
        /**
         * Reads back in write order, and videoDuration and reward come last, after the resource
         * list.
         */
        override fun createFromParcel(source: Parcel) =
            PublishQuestionInfo(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                MutableList(source.readInt()) {
                    ResourceInfo.CREATOR.createFromParcel(source)
                },
                source.readLong(),
                source.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<PublishQuestionInfo>(size)
    }
}
