/*
 * Holds one push message that Gson reads from JSON and that Android passes between components
 * through a Parcel. Gson reads each field under its main key or the alternate one, and the
 * adapters turn raw values into MessageModule, ProductionType, AgreementType and Boolean.
 * writeToParcel and Creator.createFromParcel must walk the fields in the same order, so a new
 * field has to be added to both at the same position.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.MessageModuleAdapter
import com.gallavio.core.utils.ProductionTypeAdapter
import com.gallavio.features.data.MessageModule
import com.gallavio.features.data.ProductionType

/**
 * @Description: 推送消息
 */

data class PushMessageInfo(
        val userId: Int = -1,
        val pushId: Int = -1,
        /**
         * @see MessageModule
         */
        @SerializedName(alternate = arrayOf("module"), value = "msgModule")
        @JsonAdapter(MessageModuleAdapter::class)
        val module: MessageModule = MessageModule.None,
        @SerializedName(alternate = arrayOf("type"), value = "msgType")
        val type: Int = -1,
        @SerializedName(alternate = arrayOf("title"), value = "msgTitle")
        val title: String = String.empty(),
        val content: String = String.empty(),
        @JsonAdapter(ProductionTypeAdapter::class)
        val productionType: ProductionType = ProductionType.None,
        val productionId: Int = -1,
        val questionId: Int = -1,
        val answerId: Int = -1,
        @JsonAdapter(AgreementType.JsonAdapter::class)
        val agreementType: AgreementType = AgreementType.None,
        @JsonAdapter(BooleanTypeAdapter::class)
        val hasLink: Boolean = false,
        val linkUrl: String = String.empty(),
        val cover: String = String.empty(),
) : Parcelable, PoJoClass {

    /**
     * Enums are written by name rather than by ordinal, so reading them back depends on the names
     * and not on their order in the enum.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeInt(pushId)
        parcel.writeString(module.name)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(productionType.name)
        parcel.writeInt(productionId)
        parcel.writeInt(questionId)
        parcel.writeInt(answerId)
        parcel.writeString(agreementType.name)
        // A Parcel has no boolean slot used here, so true becomes 1 and false becomes 0; the
        // reader treats any nonzero int as true.
        parcel.writeInt(if (hasLink) 1 else 0)
        parcel.writeString(linkUrl)
        parcel.writeString(cover)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PushMessageInfo> {
        override fun createFromParcel(parcel: Parcel): PushMessageInfo {
            // Arguments are positional and read in the exact order writeToParcel wrote them.
            // valueOf throws if a written name no longer matches an enum constant.
            return PushMessageInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    MessageModule.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ProductionType.valueOf(parcel.readString()!!),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    AgreementType.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PushMessageInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushMessageInfo> = Creator()
    }
}
