/*
 * Holds one invite record that Gson fills from JSON and that Android passes between components as
 * a Parcel. Gson maps the JSON keys nickName, userNumber and loginText onto renamed properties,
 * and BooleanTypeAdapter decodes hasLogin and hasRemind. Every constructor parameter has a
 * default. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.utils.BooleanTypeAdapter
import java.util.Date
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class InviteRecordInfo(

    val id: Int = -1,
    @SerializedName("nickName") val nickname: String = String.empty(),
    @SerializedName("userNumber") val accountId: String = String.empty(),
    val mobile: String = String.empty(),
    @InvitedStatus val invitedStatus: Int = INVITED_STATUS_INACTIVATED,
    val invitedDate: Date = emptyDate(),
    @JsonAdapter(BooleanTypeAdapter::class) val hasLogin: Boolean = false,
    @JsonAdapter(BooleanTypeAdapter::class) val hasRemind: Boolean = false,
    val loginCount: Int = 1,
    @SerializedName("loginText") val loginStatus: String = String.empty()
) : ItemInfo, PoJoClass, Parcelable {

    /**
     * Source retention means only lint checks the five status values, so an int that comes from
     * JSON or a Parcel is never validated at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        INVITED_STATUS_INACTIVATED, INVITED_STATUS_SUCCESS,
        INVITED_STATUS_EXPIRED, INVITED_STATUS_INVALID, INVITED_STATUS_ACTIVATED
    )
    annotation class InvitedStatus

    companion object {

        const val INVITED_STATUS_INACTIVATED = 1
        const val INVITED_STATUS_SUCCESS = 2
        const val INVITED_STATUS_EXPIRED = 3
        const val INVITED_STATUS_INVALID = 4
        const val INVITED_STATUS_ACTIVATED = 5

        @JvmField
        val CREATOR = object : Parcelable.Creator<InviteRecordInfo> {

            // Reads the fields in exactly the order writeToParcel writes them, and any nonzero int
            // becomes true. The !! calls hold because the string properties are non-null, so they
            // are never written as null.
            override fun createFromParcel(parcel: Parcel) = InviteRecordInfo(
                parcel.readInt(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readSerializable() as Date,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString()!!
            )

            override fun newArray(size: Int): Array<InviteRecordInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Gives ItemInfo the record id, which is -1 when the id was never set.
     */
    override fun id() = id

    override fun describeContents() = 0

    /**
     * Booleans are written as 1 or 0, and the Date is written as a Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(nickname)
        parcel.writeString(accountId)
        parcel.writeString(mobile)
        parcel.writeInt(invitedStatus)
        parcel.writeSerializable(invitedDate)
        parcel.writeInt(if (hasLogin) 1 else 0)
        parcel.writeInt(if (hasRemind) 1 else 0)
        parcel.writeInt(loginCount)
        parcel.writeString(loginStatus)
    }
}
