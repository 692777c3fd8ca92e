/*
 * Holds one fish subject record as Gson builds it from JSON, with SerializedName mapping server
 * keys and BooleanTypeAdapter reading the audit flag. It implements Parcelable by hand:
 * writeToParcel writes fields in constructor order and Creator reads them back by position in that
 * same order, so adding or reordering a field means changing both sides together. Name and
 * description become Spanned text through HtmlParser.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.toHtml
import com.gallavio.core.ui.tag.EmTagHandler
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.HtmlParser

data class FishSubjectInfo(
    val id: Int = -1,
    @SerializedName("catalogId")
    val categoryId: Int = -1,
    @SerializedName("baikeId")
    val wikiId: Int = -1,
    @SerializedName("fishCircleId")
    val fishpondId: Int = -1,
    @SerializedName("fishCircleName")
    val fishpondName: String = "",
    val catalogName: String = "", // 分类名称
    @SerializedName("subjectName")
    val name: String = "", // 帖子主题
    @SerializedName("subjectContentSynopsis")
    val description: String = "", // 帖子对象的简介
    @SerializedName("subjectContent")
    val content: String = "",
    @SerializedName("resUrl")
    val image: String = "",
    @JsonAdapter(BooleanTypeAdapter::class)
    @SerializedName("hasAudit")
    val isAuditing: Boolean = false
) : ItemInfo, PoJoClass {

    companion object {

        /**
         * One shared default instance, returned by every empty() call; it has -1 for each id and
         * an empty string for each text field.
         */
        private val EMPTY = FishSubjectInfo()

        @JvmField
        val CREATOR = Creator()

        fun empty(): FishSubjectInfo {
            return EMPTY
        }
    }

    /**
     * Appends id to a fixed page address, so the empty instance gives id=-1.
     */
    val sharedUrl: String
        get() = "http://api.fishwiki.example/fishBaikeDetail.html#/fishBaikeDetail?id=$id"

    override fun id() = id

    fun shareTitle() = "$fishpondName-${name.toHtml()}"

    fun name(context: Context): Spanned = HtmlParser.buildSpannedText(
        name,
        EmTagHandler(context.colorWarning)
    )

    fun description(context: Context): Spanned = HtmlParser.buildSpannedText(
        description,
        EmTagHandler(context.colorWarning)
    )

    class Creator : Parcelable.Creator<FishSubjectInfo> {
        // Reads by position: four ints, six strings, then an int flag, mirroring writeToParcel;
        // the strings are asserted non-null because each one is written from a non-null field.
        override fun createFromParcel(
            parcel: Parcel
        ) = FishSubjectInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<FishSubjectInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(id)
        writeInt(categoryId)
        writeInt(wikiId)
        writeInt(fishpondId)
        writeString(fishpondName)
        writeString(catalogName)
        writeString(name)
        writeString(description)
        writeString(content)
        writeString(image)
        // The boolean travels as 1 or 0, and createFromParcel treats any nonzero value as true.
        writeInt(if (isAuditing) 1 else 0)
        // Makes the run block evaluate to Unit so it matches the override's return type.
        Unit

    }

}
