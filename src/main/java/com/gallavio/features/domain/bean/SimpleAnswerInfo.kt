/*
 * Holds a brief answer entry and passes it between Android components as a Parcelable. Gson maps
 * the JSON keys questionsTitle, headPhoto and nickName onto title, avatar and nickname.
 * writeToParcel writes the seven fields in constructor order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two lists must always change together.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

/**
 * 简要界面回答信息
 */
data class SimpleAnswerInfo(
    val id: Int = -1,
    val userId: Int = -1,
    val questionId: Int = -1,
    @SerializedName("questionsTitle") val title: String = String.empty(),
    @SerializedName("headPhoto") val avatar: String = String.empty(),
    @SerializedName("nickName") val nickname: String = String.empty(),
    //最高分数回答
    val highAnswerScore: Int = 0
) : ItemInfo, Parcelable {

    override fun id(): Int {
        return id
    }

    /**
     * Writes three ints, three strings and the score int in declaration order. Adding a field here
     * without the matching read shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
           writeInt(id)
           writeInt(userId)
           writeInt(questionId)
           writeString(title)
           writeString(avatar)
           writeString(nickname)
           writeInt(highAnswerScore)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleAnswerInfo> {
        /**
         * The arguments are positional, so the read order must match the write order exactly. A
         * null string in the parcel makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): SimpleAnswerInfo {
            return SimpleAnswerInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SimpleAnswerInfo?> {
            return arrayOfNulls(size)
        }
    }

}
