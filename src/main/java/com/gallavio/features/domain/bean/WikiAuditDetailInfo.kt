/*
 * Holds one wiki audit record that Gson fills from JSON keys that differ from the property names,
 * and that Android passes between components as a Parcelable. The auditType value picks which
 * content the accessors return: 3 picks the wiki text, while any other value picks the subject
 * text. Parcel writes and reads must keep the same field order, and the status travels as its enum
 * name.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty

data class WikiAuditDetailInfo(
    val id: Int = -1,
    @SerializedName("fishId")
    val fishpondId: Int = -1,
    @SerializedName("fishName")
    val fishpondName: String = String.empty(),
    val auditType: Int = 1, // 3描述
    @SerializedName("fishBaikeId")
    val wikiId: Int = -1,
    val catalogId: Int = -1,
    val catalogName: String = String.empty(),
    val subjectId: String = String.empty(),
    val subjectName: String = String.empty(),
    @SerializedName("subjectImage")
    val subjectCover: String = String.empty(),
    @SerializedName("subjectContentOld")
    val originalSubjectContent: String = String.empty(),  //原内容
    @SerializedName("baikeContentOld")
    val originalWikiContent: String = String.empty(),  //原内容
    val subjectContent: String = String.empty(),  //内容
    @SerializedName("baikeContent")
    val wikiContent: String = String.empty(),  //内容
    @field:JsonAdapter(WikiAuditStatus.Adapter::class, nullSafe = false)
    @SerializedName("auditStatus")
    val status: WikiAuditStatus = WikiAuditStatus.Auditing
) : ItemInfo, PoJoClass {
    companion object {
        /**
         * One shared all-default instance, so empty() returns the same object on every call.
         */
        private val EMPTY = WikiAuditDetailInfo()

        @JvmField
        val CREATOR: Parcelable.Creator<WikiAuditDetailInfo> = Creator()

        fun empty() = EMPTY
    }

    override fun id() = id

    /**
     * For type 3 the pond name is put into a string resource, while other types use the subject
     * name unchanged.
     */
    fun title(context: Context): String = when (auditType) {
        3 -> context.getString(R.string.text_wiki_describe, fishpondName)
        else -> subjectName
    }

    /**
     * Other types get a path ending in a separator, for example pond "A" and catalog "B" give
     * "A>B>".
     */
    fun getBelong() = if (auditType == 3) String.empty() else "${fishpondName}>${catalogName}>"

    fun getAuditContent() = if (auditType == 3) wikiContent else subjectContent

    fun getOriginalContent() = if (auditType == 3) originalWikiContent else originalSubjectContent

    /**
     * The write order here must match the argument order in Creator.createFromParcel, or fields
     * are read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeInt(fishpondId)
            writeString(fishpondName)
            writeInt(auditType)
            writeInt(wikiId)
            writeInt(catalogId)
            writeString(catalogName)
            writeString(subjectId)
            writeString(subjectName)
            writeString(subjectCover)
            writeString(originalSubjectContent)
            writeString(originalWikiContent)
            writeString(subjectContent)
            writeString(wikiContent)
            writeString(status.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    class Creator : Parcelable.Creator<WikiAuditDetailInfo> {
        override fun createFromParcel(parcel: Parcel): WikiAuditDetailInfo {
            // Each readString()!! throws if a null string was stored, and WikiAuditStatus.valueOf
            // throws for a name that no constant has.
            return WikiAuditDetailInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                WikiAuditStatus.valueOf(parcel.readString()!!)
            )
        }

        /**
         * Returns an array of nulls for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<WikiAuditDetailInfo?> {
            return arrayOfNulls(size)
        }
    }
}
