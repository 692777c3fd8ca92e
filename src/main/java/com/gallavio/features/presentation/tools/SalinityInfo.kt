/*
 * Holds the inputs of a salinity calculation and derives from them the salt amount and a labelled
 * description. It is Parcelable so the result fragment can receive it through a bundle.
 */
package com.gallavio.features.presentation.tools

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.gallavio.R
import com.gallavio.core.extension.format

data class SalinityInfo(
    val length: Float,
    val width: Float,
    val depth: Float,
    val concentration: Float,
    val unit: Int
) : Parcelable {

    /**
     * Computed on each read. For example, length 10, width 5 and depth 2 with concentration 3 and
     * unit 100 give 100 × 0.03 / 1000 = 0.003.
     */
    val result: Float
        get() = length * width * depth * (concentration / unit) / 1000

    fun concentration(): String {
        // Only unit 1000 gets the per-mille sign; every other unit is labelled as a percentage.
        return concentration.format("%.2f") + if (unit == 1000) "‰" else "%"
    }

    fun description(context: Context): String {
        return context.getString(
            R.string.text_salinity_description,
            length.format("%.2f"),
            width.format("%.2f"),
            depth.format("%.2f"),
            concentration(),
            result.format("%.2f")
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(length)
        parcel.writeFloat(width)
        parcel.writeFloat(depth)
        parcel.writeFloat(concentration)
        parcel.writeInt(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SalinityInfo> {
        /**
         * Fields are read in the exact order writeToParcel writes them, so both methods must
         * change together.
         */
        override fun createFromParcel(parcel: Parcel): SalinityInfo {
            return SalinityInfo(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SalinityInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalinityInfo> = Creator()
    }

}
