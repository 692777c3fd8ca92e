/*
 * Holds the data for publishing a production. Gson maps the fields to their JSON keys, with a
 * custom adapter for the visibility field, and the class travels between Android components as a
 * Parcelable. A Parcel is read back by position only, so writeToParcel and createFromParcel must
 * handle the fields in exactly the same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.PrivateSettingsTypeAdapter

data class PublishProductionInfo(
    @SerializedName("fishCircleId") val fishpondId: Int,
    @SerializedName("titile") val title: String,
    val description: String,
    val releaseLng: String,
    val releaseLat: String,
    val country: String,
    val province: String,
    val city: String,
    val district: String,
    val address: String,
    @SerializedName("locationPoint") val location: String,
    val productionType: Int,
    val cover: String,
    @SerializedName("myProductionRes") val resource: List<ResourceInfo>,
    @SerializedName("videoLength") val videoDuration: Long = 0,
    @SerializedName("visualRange")
    @JsonAdapter(PrivateSettingsTypeAdapter::class)
    val permission: PrivateSettings = PrivateSettings.Public,
    @SerializedName("aggregateId") val collectionId: Int = -1,
    val musicId: Int = -1
) : ItemInfo, PoJoClass {

    /**
     * Uses the data-class hashCode, so instances with equal fields report the same id, and
     * changing any field can change the id.
     */
    override fun id(): Int = hashCode()

    override fun describeContents() = 0

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back in that same
     * sequence. Adding or reordering a field therefore needs the same change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(fishpondId)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(releaseLng)
        dest.writeString(releaseLat)
        dest.writeString(country)
        dest.writeString(province)
        dest.writeString(city)
        dest.writeString(district)
        dest.writeString(address)
        dest.writeString(location)
        dest.writeInt(productionType)
        dest.writeString(cover)
        // The count goes first so the reader knows how many entries follow. For example, two
        // resources write 2 and then two ResourceInfo blocks.
        dest.writeInt(resource.size)
        resource.forEach { it.writeToParcel(dest, 0) }
        dest.writeLong(videoDuration)
        // The parcel stores the setting by its name, not through the Gson adapter, and
        // createFromParcel turns that name back into the value with valueOf.
        dest.writeString(permission.name)
        dest.writeInt(collectionId)
        dest.writeInt(musicId)
    }

    companion object CREATOR : Parcelable.Creator<PublishProductionInfo> {
        /**
         * Every string was written non-null by writeToParcel, so the !! checks hold for parcels
         * this class produced itself.
         */
        override fun createFromParcel(source: Parcel) =
            PublishProductionInfo(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                MutableList(source.readInt()) {
                    // Runs once per index and consumes one ResourceInfo from the parcel each time,
                    // which keeps the list order.
                    ResourceInfo.CREATOR.createFromParcel(source)
                },
                source.readLong(),
                PrivateSettings.valueOf(source.readString()!!),
                source.readInt(),
                source.readInt()
            )

        override fun newArray(size: Int) = arrayOfNulls<PublishProductionInfo>(size)
    }
}
