/*
 * Holds an answer being published: question, recipient, text, attached resources, optional rich
 * text and its flag, all mapped from Gson keys. The companion object is itself the Parcelable
 * creator. Because id() comes from hashCode, two answers with equal fields share an id, and
 * changing any field changes it.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class PublishAnswerInfo (
    @SerializedName("questionId") val questionId: Int = -1,
    val toUserId: Int = -1,
    @SerializedName("commentDetail") val content: String = String.empty(),
    @SerializedName("rocMyAnswerResList") val resource: List<ResourceInfo> = emptyList(),
    @SerializedName("textCommentDetail") val richText: String = String.empty(),
    @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasRichText") val isRichText: Boolean = false
): ItemInfo, PoJoClass {
    companion object CREATOR : Parcelable.Creator<PublishAnswerInfo> {
        override fun createFromParcel(parcel: Parcel): PublishAnswerInfo {
            return PublishAnswerInfo(parcel)
        }

        override fun newArray(size: Int): Array<PublishAnswerInfo?> {
            return arrayOfNulls(size)
        }
    }

    // The content hash serves as the item id
    override fun id(): Int = hashCode()

    /**
     * Reads the fields in writeToParcel's order: two ints, content, a resource count followed by
     * that many resources, rich text, then the flag.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<ResourceInfo>().apply {
            // Uses the count written by writeInt(resource.size). For example, 2 reads two
            // ResourceInfo records and stops, and 0 gives an empty list.
            var size=parcel.readInt()
            while (size != 0){
                add(ResourceInfo.CREATOR.createFromParcel(parcel))
                size --
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(questionId)
            writeInt(toUserId)
            writeString(content)
            // The size goes before the items so the reader knows how many resources to read back.
            writeInt(resource.size)
            resource.forEach { it.writeToParcel(this,0) }
            writeString(richText)
            // Written as 1/0 and read back as != 0.
            writeInt(if (isRichText) 1 else 0)
        }
    }
}
