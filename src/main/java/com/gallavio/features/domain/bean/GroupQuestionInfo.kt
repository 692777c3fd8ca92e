/*
 * Holds one group chat question with its asker's profile, question and answer text and creation
 * time, filled from JSON by Gson and passed between Android components as a Parcelable. Gson maps
 * most fields by name, but two text fields take their values from differently named keys, and
 * hasShelf goes through BooleanTypeAdapter. writeToParcel and CREATOR must write and read the
 * fields in exactly the same order, so any added or reordered field has to change both.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.utils.BooleanTypeAdapter
import java.util.Date

data class GroupQuestionInfo(
        val id: Int = -1,
        val groupChatId: Int = -1,
        val fishpondId: Int = -1,
        @JsonAdapter(BooleanTypeAdapter::class) val hasShelf: Boolean = false,
        val fromUserId: Int = -1,
        val nickName: String = String.empty(),
        val userNumber: String = String.empty(),
        val headPhoto: String = String.empty(),
        val msgSeq: String = String.empty(),
        @SerializedName("msgContent") val questionContent: String = String.empty(),
        @SerializedName("questionContent") val answerContent: String = String.empty(),
        val createTime: Date = emptyDate()
) : ItemInfo, PoJoClass, Parcelable {
    override fun id(): Int = id

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeInt(groupChatId)
        writeInt(fishpondId)
        // The Boolean is stored as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        writeInt(if (hasShelf) 1 else 0)
        writeInt(fromUserId)
        writeString(nickName)
        writeString(userNumber)
        writeString(headPhoto)
        writeString(msgSeq)
        writeString(questionContent)
        writeString(answerContent)
        // The Date is written with Java serialization and is cast back to Date when read.
        writeSerializable(createTime)
        // Makes the with block, and so writeToParcel, return Unit.
        Unit
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupQuestionInfo> {
            override fun createFromParcel(parcel: Parcel): GroupQuestionInfo {

                // Strings are read with non-null assertions, which hold because writeToParcel
                // wrote the non-null String properties.
                return GroupQuestionInfo(
                        id = parcel.readInt(),
                        groupChatId = parcel.readInt(),
                        fishpondId = parcel.readInt(),
                        hasShelf = parcel.readInt() != 0,
                        fromUserId = parcel.readInt(),
                        nickName = parcel.readString()!!,
                        userNumber = parcel.readString()!!,
                        headPhoto = parcel.readString()!!,
                        msgSeq = parcel.readString()!!,
                        questionContent = parcel.readString()!!,
                        answerContent = parcel.readString()!!,
                        createTime = parcel.readSerializable() as Date
                )
            }

            override fun newArray(size: Int): Array<GroupQuestionInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
