/*
 * Describes one invite reward tier, which Gson parses from JSON and Android passes as a Parcel.
 * From the unit and sort fields it resolves a text label and a drawable icon. isLast and
 * isLastInRange are vars with no JSON rename, so other code can set them after construction. Both
 * are parceled with the other fields, so their values survive the round trip.
 */
package com.gallavio.features.domain.bean

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.utils.BooleanTypeAdapter
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class InviteRewardInfo(
        val beforeRange: Int = 0,
        val afterRange: Int = 0,
        val rewardValue: Int = 0,
        @RewardUnit val unit: Int = REWARD_UNIT_CREDIT,
        val sort: Int = 1,
        @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasRange") val isInRange: Boolean = false,
        @JsonAdapter(BooleanTypeAdapter::class) @SerializedName("hasLastRule") val isFinishRange: Boolean = false,
        var isLast: Boolean = false,
        var isLastInRange: Boolean = false
) : BaseItem, Parcelable, PoJoClass {

    /**
     * Source retention means the unit values are only checked by lint, never at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(REWARD_UNIT_CREDIT, REWARD_UNIT_YUAN, REWARD_UNIT_MIX)
    annotation class RewardUnit

    companion object {

        const val REWARD_UNIT_CREDIT = 1
        const val REWARD_UNIT_YUAN = 2
        /**
         * No branch in unit() or getUnitIcon() names MIX, so it falls into the credit branches.
         */
        const val REWARD_UNIT_MIX = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<InviteRewardInfo> {
            // Reads nine ints in the same order writeToParcel writes them. The last four become
            // true when they are nonzero.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                InviteRewardInfo(readInt(), readInt(), readInt(),
                        readInt(), readInt(), readInt() != 0,
                        readInt() != 0, readInt() != 0, readInt() != 0)
            }

            override fun newArray(size: Int) = arrayOfNulls<InviteRewardInfo?>(size)
        }
    }

    /**
     * Only YUAN gets the yuan label. CREDIT, MIX and any other value all get the credit label, so
     * unit=3 shows the credit text.
     */
    fun unit(context: Context) = when (unit) {
        REWARD_UNIT_YUAN -> context.getString(R.string.text_unit_yuan)
        else -> context.getString(R.string.text_unit_credit)
    }

    /**
     * Chooses the drawable family by unit, then the variant by sort. Sort values 1 to 3 map to
     * their own icons, and any other value, such as 0 or 7, uses the _4 icon. For example, unit=2
     * with sort=7 gives ic_reward_unit_yuan_4.
     */
    fun getUnitIcon() = when (unit) {
        REWARD_UNIT_YUAN -> {
            when (sort) {
                1 -> R.drawable.ic_reward_unit_yuan_1
                2 -> R.drawable.ic_reward_unit_yuan_2
                3 -> R.drawable.ic_reward_unit_yuan_3
                else -> R.drawable.ic_reward_unit_yuan_4
            }
        }
        else -> when (sort) {
            1 -> R.drawable.ic_reward_unit_credit_1
            2 -> R.drawable.ic_reward_unit_credit_2
            3 -> R.drawable.ic_reward_unit_credit_3
            else -> R.drawable.ic_reward_unit_credit_4
        }
    }

    override fun describeContents() = 0

    /**
     * Writes the two mutable flags as well, and each boolean becomes 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(beforeRange)
        parcel.writeInt(afterRange)
        parcel.writeInt(rewardValue)
        parcel.writeInt(unit)
        parcel.writeInt(sort)
        parcel.writeInt(if (isInRange) 1 else 0)
        parcel.writeInt(if (isFinishRange) 1 else 0)
        parcel.writeInt(if (isLast) 1 else 0)
        parcel.writeInt(if (isLastInRange) 1 else 0)
    }
}
