/*
 * Holds one wiki audit record parsed by Gson, where the serialized names map server fields onto
 * these properties and the status is read through WikiAuditStatus.Adapter. With a Context, it
 * builds display text: belong gives the location, action maps auditType to a resource string, and
 * description combines the fishpond name with that action. It also implements Parcelable:
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import java.util.Date

data class WikiAuditRecordInfo(
        val id: Int = -1,
        @SerializedName("fishId")
        val fishpondId: Int = -1,
        @SerializedName("fishName")
        val fishpondName: String = String.empty(),
        // 1: add subject, 2: edit subject, 3: edit describe, 4: add catalog
        val auditType: Int = 1,
        @SerializedName("fishBaikeId")
        val wikiId: Int = -1,
        val catalogId: Int = -1,
        val catalogName: String = String.empty(),
        val subjectId: String = String.empty(),
        val subjectName: String = String.empty(),
        @SerializedName("userInfo")
        val contributor: AuthorInfo = AuthorInfo.empty(),
        @JsonAdapter(WikiAuditStatus.Adapter::class, nullSafe = false)
        @SerializedName("auditStatus")
        val status: WikiAuditStatus = WikiAuditStatus.Auditing,
        val firstTrialTime: Date = emptyDate(),
        val firstTrialUserId: Int = -1,
        val lastInstanceTime: Date = emptyDate(),
        val lastInstanceUserId: Int = -1,
        @SerializedName("elapsedTime")
        val auditTime: Long = 0L,
        @SerializedName("updateTime")
        val createdAt: Date = emptyDate()
) : ItemInfo, PoJoClass {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Null strings fall back to
     * empty, and the status is restored by enum name, so reordering either side breaks the round
     * trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(), parcel.readInt(), parcel.readString() ?: String.empty(),
            parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readString() ?: String.empty(), parcel.readString() ?: String.empty(),
            parcel.readString() ?: String.empty(),
            AuthorInfo.CREATOR.createFromParcel(parcel),
            WikiAuditStatus.valueOf(parcel.readString()!!), parcel.readSerializable() as Date,
            parcel.readInt(), parcel.readSerializable() as Date, parcel.readInt(),
            parcel.readLong(), parcel.readSerializable() as Date
    )

    /**
     * Uses the last review time once a last reviewer id greater than 0 is set, otherwise the first
     * review time; with the default -1 it returns firstTrialTime.
     */
    val auditedAt: Date
        get() = if (lastInstanceUserId > 0) lastInstanceTime else firstTrialTime

    override fun id(): Int {
        return id
    }

    fun belong(context: Context): String {
        // Type 3 formats only the fishpond name into a resource string; every other type joins the
        // three names with '>', as in A>B>C, even when the catalog or subject name is empty.
        return if (auditType == 3) {
            context.getString(R.string.text_wiki_describe, fishpondName)
        } else {
            "$fishpondName>$catalogName>$subjectName"
        }
    }

    fun action(context: Context): String {
        // Unknown types yield an empty string, which description then inserts as it is.
        return when (auditType) {
            1 -> context.getString(R.string.text_action_wiki_add_subject)
            2 -> context.getString(R.string.text_action_wiki_edit_subject)
            3 -> context.getString(R.string.text_action_wiki_edit_describe)
            4 -> context.getString(R.string.text_action_wiki_add_catalog)
            else -> String.empty()
        }
    }

    fun description(context: Context): String {
        return context.getString(
                R.string.text_wiki_audit_description,
                fishpondName,
                action(context)
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(fishpondId)
        parcel.writeString(fishpondName)
        parcel.writeInt(auditType)
        parcel.writeInt(wikiId)
        parcel.writeInt(catalogId)
        parcel.writeString(catalogName)
        parcel.writeString(subjectId)
        parcel.writeString(subjectName)
        // The contributor writes itself inline, so the constructor reads it back with
        // AuthorInfo.CREATOR at the same position.
        contributor.writeToParcel(parcel, 0)
        // Status is written by name here, not by ordinal as in the JSON adapter.
        parcel.writeString(status.name)
        parcel.writeSerializable(firstTrialTime)
        parcel.writeInt(firstTrialUserId)
        parcel.writeSerializable(lastInstanceTime)
        parcel.writeInt(lastInstanceUserId)
        parcel.writeLong(auditTime)
        parcel.writeSerializable(createdAt)
    }

    companion object CREATOR : Parcelable.Creator<WikiAuditRecordInfo> {
        override fun createFromParcel(parcel: Parcel): WikiAuditRecordInfo {
            return WikiAuditRecordInfo(parcel)
        }

        override fun newArray(size: Int): Array<WikiAuditRecordInfo?> {
            return arrayOfNulls(size)
        }
    }
}
