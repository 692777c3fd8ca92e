/*
 * Carries a wiki catalog submission as a Parcelable implementing BaseWikiSubmitInfo. Fields are
 * written and read in one fixed order of ints and strings, so any new field must go in the same
 * position in both writeToParcel and createFromParcel.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

data class CatalogSubmitInfo(
    val fishId: Int,
    val fishName: String,
    val auditType: Int,
    val fishBaikeId: Int,
    val catalogName: String,
    val subjectName: String,
    val subjectImage: String,
    val subjectContent: String
) : BaseWikiSubmitInfo {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fishId)
        parcel.writeString(fishName)
        parcel.writeInt(auditType)
        parcel.writeInt(fishBaikeId)
        parcel.writeString(catalogName)
        parcel.writeString(subjectName)
        parcel.writeString(subjectImage)
        parcel.writeString(subjectContent)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CatalogSubmitInfo> {
            override fun createFromParcel(parcel: Parcel): CatalogSubmitInfo {
                // Each string read uses !!, so a parcel holding a null string in any of these
                // slots throws instead of producing an instance.
                return CatalogSubmitInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<CatalogSubmitInfo?> = arrayOfNulls(size)
        }


        /**
         * Maps the caller's names onto the stored fields: fishpondId becomes fishId, wikiName
         * becomes fishName and wikiId becomes fishBaikeId. auditType is always set to 4 for
         * submissions built here.
         */
        fun from(
            fishpondId: Int,
            wikiId: Int,
            wikiName: String,
            catalogName: String,
            subjectName: String,
            subjectImage: String,
            subjectContent: String
        ): CatalogSubmitInfo {
            return CatalogSubmitInfo(
                fishpondId,
                wikiName,
                4,
                wikiId,
                catalogName,
                subjectName,
                subjectImage,
                subjectContent
            )
        }
    }
}
