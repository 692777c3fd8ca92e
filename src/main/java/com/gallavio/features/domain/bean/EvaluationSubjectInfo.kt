/*
 * Models one subject of an evaluation, where evaluationId links it to the parent entry's id. Gson
 * fills it from JSON keys, and it is parcelled nested inside EvaluationInfo. writeToParcel and the
 * CREATOR companion must keep the same field order. Resources are written as a count followed by
 * each ResourceInfo's own parcel.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class EvaluationSubjectInfo(
        val id: Int = -1,
        @SerializedName("testId") val evaluationId: Int = -1,
        @SerializedName("subjectName") val title: String = String.empty(),
        @SerializedName("subjectContent") val content: String = String.empty(),
        @SerializedName("rocTestResList") val resource: List<ResourceInfo> = emptyList()
) : ItemInfo, PoJoClass {

    override fun id(): Int = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(evaluationId)
            writeString(title)
            writeString(content)
            writeInt(resource.size)
            for (res in resource) {
                res.writeToParcel(this, 0)
            }
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects; EvaluationInfo also calls it directly for nested subjects.
     */
    companion object CREATOR : Parcelable.Creator<EvaluationSubjectInfo> {
        override fun createFromParcel(parcel: Parcel): EvaluationSubjectInfo {
            // The resource count is read before the resources, matching the order of
            // writeToParcel.
            return EvaluationSubjectInfo(
                    id = parcel.readInt(),
                    evaluationId = parcel.readInt(),
                    title = parcel.readString(),
                    content = parcel.readString(),
                    resource = (0.until(parcel.readInt())).mapTo(mutableListOf()) { ResourceInfo.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<EvaluationSubjectInfo?> {
            return arrayOfNulls(size)
        }
    }

}
