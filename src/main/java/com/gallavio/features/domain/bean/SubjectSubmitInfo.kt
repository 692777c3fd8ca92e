/*
 * Carries the data for submitting a subject to a wiki catalog and passes it between Android
 * components as a Parcelable. writeToParcel writes the nine fields in constructor order, and
 * CREATOR reads them back in that same order, so the two must always change together. The from
 * factory builds an instance with the audit type fixed at 1.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * <p>Describe: 提交主题相关信息类
 */
data class SubjectSubmitInfo(
    /**
     * 鱼塘id
     */
    val fishId: Int,

    /**
     * 鱼塘名称
     */
    val fishName: String,

    /**
     * 审核类型
     */
    val auditType: Int,

    val fishBaikeId: Int,

    val catalogId: Int,

    val catalogName: String,

    /**
     * 主题名称
     */
    val subjectName: String,

    /**
     * 主题图片
     */
    val subjectImage: String,

    /**
     * 主题相关内容
     */
    val subjectContent: String
) : BaseWikiSubmitInfo {

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which the Android Parcelable framework looks up
         * by that name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubjectSubmitInfo> {
            override fun createFromParcel(parcel: Parcel): SubjectSubmitInfo {
                // Reads must follow the write order exactly; each string read is asserted
                // non-null, so a parcel holding a null string throws here.
                return SubjectSubmitInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<SubjectSubmitInfo?> {
                return arrayOfNulls(size)
            }
        }

        fun from(
            fishpondId: Int,
            wikiId: Int,
            wikiName: String,
            catalogId: Int,
            catalogName: String,
            subjectName: String,
            subjectImage: String,
            subjectContent: String
        ): SubjectSubmitInfo {
            // Maps fishpondId to fishId, wikiName to fishName and wikiId to fishBaikeId, and sets
            // auditType to 1.
            return SubjectSubmitInfo(
                fishpondId,
                wikiName,
                1,
                wikiId,
                catalogId,
                catalogName,
                subjectName,
                subjectImage,
                subjectContent
            )
        }
    }

    override fun describeContents(): Int {
        // Returns 0 because none of the contents are file descriptors.
        return 0
    }

    /**
     * Write order is int, string, int, int, int, then four strings, and createFromParcel mirrors
     * it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fishId)
        parcel.writeString(fishName)
        parcel.writeInt(auditType)
        parcel.writeInt(fishBaikeId)
        parcel.writeInt(catalogId)
        parcel.writeString(catalogName)
        parcel.writeString(subjectName)
        parcel.writeString(subjectImage)
        parcel.writeString(subjectContent)
    }
}
