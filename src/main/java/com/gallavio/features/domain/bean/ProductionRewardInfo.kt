/*
 * Pairs a reward amount with the production record it belongs to. Gson fills production from
 * "rocMyProduction" and reward from "awardAmount". The object is parcelled field by field, with
 * the production record nested inline, and id() gives its id as the ItemInfo id.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ProductionRewardInfo(
    val id: Int = -1,
    val productionId: Int = -1,
    @SerializedName("rocMyProduction") val production : ProductionInfo = ProductionInfo.empty(),
    @SerializedName("awardAmount") val reward: BigDecimal = BigDecimal.ZERO
): ItemInfo, PoJoClass {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductionRewardInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ProductionRewardInfo> {
        override fun createFromParcel(parcel: Parcel): ProductionRewardInfo {
            return ProductionRewardInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductionRewardInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Order must match writeToParcel exactly: id, productionId, the nested production record, then
     * the amount. The production record reads its own fields from this same parcel, so it must sit
     * between the ints and the amount on both sides.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        ProductionInfo.CREATOR.createFromParcel(parcel),
        parcel.readSerializable() as BigDecimal) {
    }

    override fun id(): Int = id

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel){
            writeInt(id)
            writeInt(productionId)
            // Writes the nested record straight into this parcel, so the constructor reads it back
            // at the same position with ProductionInfo.CREATOR.
            production.writeToParcel(this,0)
            // The BigDecimal goes in as a Serializable and is cast back on read, which keeps its
            // exact scale and value.
            writeSerializable(reward)
        }
    }
}
