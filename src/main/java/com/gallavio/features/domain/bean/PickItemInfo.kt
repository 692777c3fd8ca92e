/*
 * Holds a picked work together with its author details and pick remark, can convert it to a
 * ProductionInfo, renders its description as styled text, and can be passed through a Parcel.
 * Parceling writes and reads the nine constructor fields in one fixed order, so writeToParcel and
 * Creator must always change together.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.Spanned
import com.gallavio.core.extension.colorWarning
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.replaceNewline
import com.gallavio.core.ui.tag.EmTagHandler
import com.gallavio.core.utils.HtmlParser
import com.gallavio.features.data.ProductionType

/**
 * @category 挑中作品
 */
data class PickItemInfo(
        //挑选ID
        val id: Int = -1,
        val productionId: Int = -1,
        val description: String = String.empty(),
        val cover: String = String.empty(),
        val userId: Int,
        val userNumber: String = String.empty(),
        val nickName: String = String.empty(),
        val browseCount: Int = 0,
        val pickRemark: String = String.empty()
) : ItemInfo, Parcelable {

    /**
     * The pick ID, not productionId, is the item's identity.
     */
    override fun id(): Int {
        return id
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Maps productionId to id and always uses the Video type; browseCount, userNumber and
     * pickRemark are not carried over.
     */
    fun toProduction(): ProductionInfo {
        return ProductionInfo(
                id = productionId,
                type = ProductionType.Video,
                content = description,
                cover = cover,
                author = AuthorInfo(userId, nickName)
        )
    }

    /**
     * Newlines are replaced before parsing, and the tag handler is built with the context's
     * warning colour.
     */
    fun description(context: Context): Spanned =
            HtmlParser.buildSpannedText(
                    description.replaceNewline(),
                    EmTagHandler(context.colorWarning)
            )


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(productionId)
        parcel.writeString(description)
        parcel.writeString(cover)
        parcel.writeInt(userId)
        parcel.writeString(userNumber)
        parcel.writeString(nickName)
        parcel.writeInt(browseCount)
        parcel.writeString(pickRemark)
    }

    class Creator : Parcelable.Creator<PickItemInfo> {
        /**
         * Reads the fields in exactly the writeToParcel order; a null string read throws
         * NullPointerException through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): PickItemInfo {
            return PickItemInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PickItemInfo?> {
            return arrayOfNulls(size)
        }
    }
}
