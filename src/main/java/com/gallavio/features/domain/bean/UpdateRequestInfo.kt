/*
 * Carries one update request as Gson decodes it from JSON and as Android parcels it; JSON keys map
 * to fields through SerializedName, hasTalent goes through BooleanTypeAdapter and talentType
 * through Role.JsonAdapter. Absent values fall back to -1 ids, empty strings, Role.COMMON and
 * emptyDate().
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.utils.Role
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * A user who asked the current user to post an update ("催更"), and when.
 */
@Parcelize
data class UpdateRequestInfo(
    val id: Int = -1,
    val userId: Int = -1,
    @SerializedName("nickName") val nickname: String = String.empty(),
    @SerializedName("headPhoto") val avatar: String = String.empty(),
    @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasTalent") val isMaster: Boolean = false,
    @JsonAdapter(Role.JsonAdapter::class) @SerializedName("talentType") val role: Role = Role.COMMON,
    @SerializedName("createTime") val createdAt: Date = emptyDate()
) : ItemInfo, PoJoClass {

    /**
     * Satisfies ItemInfo with the record's own id, which is -1 when none was given.
     */
    override fun id(): Int = id
}
