/*
 * Holds the editable fields of a question, mapped from JSON keys by Gson, and parcels them as the
 * id, the fishpond id, three strings, a counted list of resources and the video duration. The
 * resource list uses the same count-then-items layout as the production class, and
 * createFromParcel must read the fields in the same order that writeToParcel writes them.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class EditQuestionInfo(
    val id: Int,
    @SerializedName("fishCircleId")
    val fishpondId: Int,
    @SerializedName("titile")
    val title: String,
    val description: String,
    val cover: String,
    @SerializedName("rocMyQuestionResList")
    val resource: List<ResourceInfo>,
    @SerializedName("videoLength")
    val videoDuration: Long = 0,
    ):Parcelable,ItemInfo, PoJoClass {

    /**
     * Equal to the data class hashCode, so it changes whenever any field or any resource item
     * changes.
     */
    override fun id(): Int = hashCode()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fishpondId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(cover)
        // The count goes first so the reader knows how many ResourceInfo records to consume; for
        // example, 3 writes 3 and then three records.
        parcel.writeInt(resource.size)
        resource.forEach {
            it.writeToParcel(parcel,0)
        }
        // Written after the resources, so it can only be read once every item has been consumed.
        parcel.writeLong(videoDuration)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EditQuestionInfo> {
        override fun createFromParcel(parcel: Parcel): EditQuestionInfo {
            val id = parcel.readInt()
            val fishpondId = parcel.readInt()
            val title = parcel.readString()
            val description = parcel.readString()
            val cover = parcel.readString()
            val resourceInfoSize = parcel.readInt()
            var resourceArray = ArrayList<ResourceInfo>(resourceInfoSize)
            for (i in 0 until resourceInfoSize){
                resourceArray.add(ResourceInfo.createFromParcel(parcel))
            }
            val videoDuration = parcel.readLong()

            // The !! calls turn the nullable results of readString into the non-null constructor
            // parameters and throw NullPointerException if a null is read.
            return EditQuestionInfo(id,fishpondId,title!!,description!!,cover!!,resourceArray,videoDuration)
        }

        override fun newArray(size: Int): Array<EditQuestionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
