/*
 * Holds an edited answer to a question, read from JSON keys: its plain text, its rich text,
 * attached resources and a rich-text flag. It also moves the answer through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same field order: three ints, content,
 * the resource count and then each resource, richText, and the flag.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class EditAnswerInfo(
    val id: Int = -1,
    @SerializedName("questionId")
    val questionId: Int = -1,
    val toUserId: Int = -1,
    @SerializedName("commentDetail")
    val content: String = String.empty(),
    @SerializedName("rocMyAnswerResList")
    val resource: List<ResourceInfo> = emptyList(),
    @SerializedName("textCommentDetail")
    val richText: String = String.empty(),
    @SerializedName("hasRichText")
    @JsonAdapter(BooleanTypeAdapter::class)
    val isRichText: Boolean = false
) : ItemInfo, PoJoClass, Parcelable {
    /**
     * The value comes from the data-class hashCode over all fields, not from the id field, so any
     * edit to the content changes it.
     */
    override fun id(): Int = this.hashCode()

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(questionId)
        parcel.writeInt(toUserId)
        parcel.writeString(content)
        // The count comes before the items so the reader knows how many records to decode; two
        // resources write 2 and then two records.
        parcel.writeInt(resource.size)
        resource.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(richText)
        // true is stored as 1 and false as 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isRichText) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EditAnswerInfo> {
            override fun createFromParcel(parcel: Parcel): EditAnswerInfo {
                return EditAnswerInfo(
                    id = parcel.readInt(),
                    questionId = parcel.readInt(),
                    toUserId = parcel.readInt(),
                    content = parcel.readString()!!,
                    resource = parcel.readInt().let { count -> return@let MutableList(count) {
                        return@MutableList ResourceInfo.CREATOR.createFromParcel(parcel)
                    } },
                    richText = parcel.readString()!!,
                    isRichText = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EditAnswerInfo?> {
                return arrayOfNulls(size)
            }

        }
    }
}
