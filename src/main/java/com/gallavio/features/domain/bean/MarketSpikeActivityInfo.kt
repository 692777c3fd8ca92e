/*
 * Holds a timed spike-sale activity and its goods, read from JSON by the Gson field names and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must handle fields in the same order: id, start, end, both countdowns, status, type, then the
 * goods count and each goods item. escapedTime is not written to the parcel, so a restored
 * instance starts it at 0.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.emptyDate
import com.gallavio.features.data.GoodsListType
import java.util.Date

data class MarketSpikeActivityInfo(
    override val id: Int = -1,
    @SerializedName("activityBeginTime")
    override val start: Date = emptyDate(),
    @SerializedName("activityEndTime")
    override val end: Date = emptyDate(),
    @SerializedName("beginCountdown")
    override val startRestTime: Long = 0,
    @SerializedName("endCountdown")
    override val endRestTime: Long = 0,
    @SerializedName("activityStatus")
    override val status: Int = 1,

    override val type: GoodsListType = GoodsListType.SPIKE,
    @SerializedName("goodsList")
    val spikeGoodsList: List<SpikeGoodsInfo> = emptyList()
) : MarketActivityInfo {

    /**
     * 已超过的时间
     */
    override var escapedTime: Long = 0
    /**
     * Exposes the spike goods under the interface's general goods type by returning spikeGoodsList
     * itself.
     */
    override val goodsList: List<BaseGoodsInfo>
        get() = spikeGoodsList


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeSerializable(start)
            writeSerializable(end)
            writeLong(startRestTime)
            writeLong(endRestTime)
            writeInt(status)
            // The enum is stored by name and read back with valueOf, so the name must match a
            // GoodsListType constant.
            writeString(type.name)
            // The count goes first so the reader knows how many item records follow; for example,
            // 3 writes 3 and then three items.
            writeInt(spikeGoodsList.size)
            spikeGoodsList.forEach {
                it.writeToParcel(this, 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MarketSpikeActivityInfo> {
        override fun createFromParcel(parcel: Parcel): MarketSpikeActivityInfo {
            return MarketSpikeActivityInfo(
                parcel.readInt(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Date,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                GoodsListType.valueOf(parcel.readString()),
                mutableListOf<SpikeGoodsInfo>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelCreator<SpikeGoodsInfo>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<MarketSpikeActivityInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * empty() returns this one instance, built from the defaults, on every call.
         */
        private val EMPTY = MarketSpikeActivityInfo()

        @JvmField
        val CREATOR: Parcelable.Creator<MarketSpikeActivityInfo> = Creator()

        fun empty(): MarketSpikeActivityInfo = EMPTY
    }

}
