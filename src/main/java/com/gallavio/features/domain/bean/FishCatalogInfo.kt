/*
 * Holds one catalog entry and its nested subjects. Gson fills it from the JSON keys named in
 * @SerializedName, and Parcelable lets it move between Android components. The Parcel constructor
 * must read in exactly the order writeToParcel writes: id, wikiId, name, the subject count, then
 * each subject.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class FishCatalogInfo(
    val id: Int = -1,
    @SerializedName("baikeId")
    val wikiId: Int = -1,
    @SerializedName("baikeCatalog")
    val name: String = String.empty(),
    @SerializedName("rocFishSubjectVoList")
    val subjects: List<FishSubjectInfo> = emptyList()
) : ItemInfo, PoJoClass, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: String.empty(),
        // subject count is written first, followed by each subject
        parcel.readInt().let { size ->
            ArrayList<FishSubjectInfo>(size).apply {
                // With a size of 2, the test n-- sees 2 and then 1, so it reads two subjects, and
                // it stops when the test sees 0.
                var n = size
                while (n-- != 0) {
                    add(FishSubjectInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun id(): Int = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(wikiId)
        parcel.writeString(name)
        parcel.writeInt(subjects.size)
        // Each subject is written inline by its own writeToParcel, so the constructor can read
        // them back in sequence through FishSubjectInfo.CREATOR.
        for (e in subjects) e.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<FishCatalogInfo> {
        override fun createFromParcel(parcel: Parcel): FishCatalogInfo {
            return FishCatalogInfo(parcel)
        }

        override fun newArray(size: Int): Array<FishCatalogInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()

        /**
         * One shared default instance, so every call to empty() returns the same object.
         */
        private val EMPTY = FishCatalogInfo()

        fun empty(): FishCatalogInfo = EMPTY
    }
}
