/*
 * Holds the editable fields of a production, which Gson parses from JSON; several properties take
 * their values from keys with different names. The object is passed between Android components as
 * a Parcel. writeToParcel writes the fields in one fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so the two must always be changed together.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class EditProductionInfo(
    val id: Int,
    @SerializedName("fishCircleId")
    val fishpondId: Int,
    @SerializedName("titile")
    val title: String,
    val description: String,
    val releaseLng : String,
    val releaseLat : String,
    val country : String,
    val province : String,
    val city : String,
    val district : String,
    val address : String,
    @SerializedName("locationPoint")
    val location: String,
    val productionType: Int,
    val cover: String,
    @SerializedName("myProductionRes")
    val resource: List<ResourceInfo>,
    @SerializedName("videoLength")
    val videoDuration: Long,
    @SerializedName("aggregateId")
    val collectionId: Int,
    val musicId : Int
):Parcelable,ItemInfo,PoJoClass{

    /**
     * Comes from the data class hashCode over every constructor property, so equal instances
     * return the same id, and changing any field, including an item in resource, changes it.
     */
    override fun id(): Int = hashCode()

    /**
     * Every field is written unconditionally; adding, removing or reordering a write without the
     * matching read in createFromParcel shifts every value after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fishpondId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(releaseLng)
        parcel.writeString(releaseLat)
        parcel.writeString(country)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(address)
        parcel.writeString(location)
        parcel.writeInt(productionType)
        parcel.writeString(cover)
        // The list is stored as a count followed by each item, for example 2 and then two
        // ResourceInfo records; an empty list writes only 0.
        parcel.writeInt(resource.size)
        resource.forEach{
            it.writeToParcel(parcel,0)
        }
        // These three values follow the resource items, so the reader must consume exactly
        // resourceInfoSize items before it reads them.
        parcel.writeLong(videoDuration)
        parcel.writeInt(collectionId)
        parcel.writeInt(musicId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Parcelable mechanism finds it as the creator field of the class.
     */
    companion object CREATOR : Parcelable.Creator<EditProductionInfo> {
        override fun createFromParcel(parcel: Parcel): EditProductionInfo {
            val id = parcel.readInt()
            val fishpondId = parcel.readInt()
            val title = parcel.readString()
            val description = parcel.readString()
            val releaseLng = parcel.readString()
            val releaseLat = parcel.readString()
            val country = parcel.readString()
            val province = parcel.readString()
            val city = parcel.readString()
            val district = parcel.readString()
            val address = parcel.readString()
            val location = parcel.readString()
            val productionType = parcel.readInt()
            val cover = parcel.readString()
            val resourceInfoSize = parcel.readInt()
            // Capacity is preset from the stored count; with a count of 0 the loop is skipped and
            // the result gets an empty list.
            var resourceArray = ArrayList<ResourceInfo>(resourceInfoSize)
            for (i in 0 until resourceInfoSize){
                resourceArray.add(ResourceInfo.createFromParcel(parcel))
            }
            val videoDuration = parcel.readLong()
            val collectionId = parcel.readInt()
            val musicId = parcel.readInt()

            // readString returns a nullable String while the constructor takes non-null values, so
            // each !! throws NullPointerException if a null is read.
            return EditProductionInfo(id,fishpondId,title!!,description!!,releaseLng!!,releaseLat!!,
                country!!,province!!,city!!,district!!,address!!,
                location!!,productionType,cover!!,resourceArray,videoDuration,collectionId,musicId
            )
        }

        /**
         * Used when Parcel unpacks arrays of this type; every entry starts as null.
         */
        override fun newArray(size: Int): Array<EditProductionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
