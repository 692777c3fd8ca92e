/*
 * Holds the extra fields of an audit-status push message. Gson fills it from JSON, using custom
 * adapters for the two enum fields, and Android's Parcel moves it between components.
 * writeToParcel and Creator.createFromParcel must handle the seven fields in the same order,
 * because a Parcel is read back strictly in sequence. Both enums travel as their constant names
 * and are rebuilt with valueOf.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.AuditStatusAdapter
import com.gallavio.core.utils.ProductionTypeAdapter
import com.gallavio.features.data.AuditStatus
import com.gallavio.features.data.ProductionType

/**
 * 审核状态的消息扩展字段数据类。
 */
data class CustomPushAuditStatusInfo(
    @JsonAdapter(AuditStatusAdapter::class)
    val auditStatus: AuditStatus = AuditStatus.AuditPass,
    val content: String = String.empty(),
    val contentType: Int = 0,
    val productionId: Int = -1,
    val questionId: Int = -1,
    @JsonAdapter(ProductionTypeAdapter::class)
    val productionType: ProductionType = ProductionType.None,
    val userId: Int = -1
) : Parcelable, PoJoClass {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by name. On read, valueOf throws if the name doesn't match any
        // AuditStatus constant.
        parcel.writeString(auditStatus.name)
        parcel.writeString(content)
        parcel.writeInt(contentType)
        parcel.writeInt(productionId)
        parcel.writeInt(questionId)
        parcel.writeString(productionType.name)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CustomPushAuditStatusInfo> {
        override fun createFromParcel(`in`: Parcel): CustomPushAuditStatusInfo {
            // Reads follow the write order exactly: status, content, contentType, productionId,
            // questionId, productionType, userId. Changing one side without the other misreads
            // every later field. The !! is there because readString is typed nullable.
            return CustomPushAuditStatusInfo(AuditStatus.valueOf(`in`.readString()!!),
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readInt(),
                    `in`.readInt(),
                    ProductionType.valueOf(`in`.readString()!!),
                    `in`.readInt())
        }

        /**
         * Gives the framework an empty typed array of the requested size for bulk unparceling.
         */
        override fun newArray(size: Int): Array<CustomPushAuditStatusInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CustomPushAuditStatusInfo> = CustomPushAuditStatusInfo.Creator()
    }
}
