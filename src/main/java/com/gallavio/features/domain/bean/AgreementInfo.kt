/*
 * Describes one agreement as a Parcelable record read through Gson, with AgreementType.JsonAdapter
 * decoding its type, and exposes its id through ItemInfo.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
data class AgreementInfo(
    val id: Int = -1,
    @SerializedName("agreementType")
    @JsonAdapter(AgreementType.JsonAdapter::class)
    val type: AgreementType = AgreementType.None,
    @SerializedName("agreementContent")
    val content: String = String.empty(),
    @SerializedName("updateTime")
    val updateAt: Date = emptyDate()
) : ItemInfo, PoJoClass {
    /**
     * Returns the stored id, which is -1 for an instance built from defaults.
     */
    override fun id(): Int = id

    companion object {
        /**
         * One shared all-default instance, so empty() hands back the same object on every call
         * instead of allocating.
         */
        private val EMPTY = AgreementInfo()

        fun empty(): AgreementInfo = EMPTY
    }
}
