/*
 * Represents one user in a reward list, identified by userId, with a money amount, a point count
 * and a unitType that picks how they are shown. description() builds localized text from the
 * masked displayName. The Parcel methods move the six constructor fields in a fixed order, and
 * displayName is not written but recomputed.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.extension.empty

data class RewardUserInfo(
        val userId: Int = -1,
        val nickName: String = String.empty(),
        @SerializedName("headPhoto")
        val avatar: String = String.empty(),
        val amount: Float = 0f,
        val integral: Float = 0f,
        val unitType: Int = 1
) : ItemInfo, Parcelable, PoJoClass {

    override fun id() = userId

    /**
     * unitType 1 shows integral, 2 shows amount, and any other value shows both. Each number is
     * cut toward zero and then passed as a float, so 12.7 is shown as 12.0.
     */
    fun description(context: Context): String {
        return when (unitType) {
            1 -> {
                context.getString(R.string.text_description_reward_user_credits,
                        displayName,
                        integral.toInt().toFloat())
            }
            2 -> {
                context.getString(R.string.text_description_reward_user_yuan,
                        displayName,
                        amount.toInt().toFloat())
            }
            else -> {
                context.getString(R.string.text_description_reward_user_mix,
                        displayName,
                        amount.toInt().toFloat(),
                        integral.toInt().toFloat())
            }
        }

    }

    // Masks the nickname, keeping only its first and last character
    val displayName by lazy {
        // Examples: "A" becomes "A***" and "" becomes "***"; "Al" becomes "A***l" because the
        // replaced range is empty; "Bob" becomes "B***b".
        if (nickName.length <= 1) {
            nickName + "***"
        } else {
            nickName.replaceRange(1, nickName.length - 1, "***").toString()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order userId, nickName, avatar, amount, integral, unitType must match the reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        parcel.writeString(nickName)
        parcel.writeString(avatar)
        parcel.writeFloat(amount)
        parcel.writeFloat(integral)
        parcel.writeInt(unitType)
    }

    companion object CREATOR : Parcelable.Creator<RewardUserInfo> {
        override fun createFromParcel(parcel: Parcel): RewardUserInfo {
            return RewardUserInfo(
                    userId = parcel.readInt(),
                    nickName = parcel.readString(),
                    avatar = parcel.readString(),
                    amount = parcel.readFloat(),
                    integral = parcel.readFloat(),
                    unitType = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RewardUserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
