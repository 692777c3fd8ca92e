/*
 * Parcelable wiki version record for Gson, which maps userInfo to contributor and transitTime to
 * updatedAt; every field has a default.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.emptyDate
import kotlinx.android.parcel.Parcelize

import java.util.Date

@Parcelize
data class WikiVersionInfo(
    val id: Int = -1,
    val wikiId: Int = -1,
    @SerializedName("userInfo")
    val contributor: AuthorInfo = AuthorInfo.empty(),
    @SerializedName("transitTime")
    val updatedAt: Date = emptyDate()
) : ItemInfo, PoJoClass {
    /**
     * ItemInfo gets the version's own id, not wikiId.
     */
    override fun id() = id
}
