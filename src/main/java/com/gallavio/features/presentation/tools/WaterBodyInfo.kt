/*
 * Holds the three tank measurements and derives a volume from them. It can format a localized
 * summary and be passed between screens as a Parcelable.
 */
package com.gallavio.features.presentation.tools

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.gallavio.R
import com.gallavio.core.extension.format

data class WaterBodyInfo(val length: Float, val width: Float, val depth: Float) : Parcelable {

    /**
     * Multiplies the three dimensions and divides by 1000, e.g. 100 × 50 × 40 = 200000, which
     * gives 200.
     */
    fun getResult(): Float {
        return length * width * depth / 1000
    }

    /**
     * Each value, including the computed result, is formatted with two decimals into the string
     * resource.
     */
    fun description(context: Context): String {
        return context.getString(
            R.string.text_water_body_description, length.format("%.2f"), width.format("%.2f"), depth.format("%.2f"), getResult().format("%.2f")
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes length, width, depth; createFromParcel must read them back in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(length)
        parcel.writeFloat(width)
        parcel.writeFloat(depth)
    }

    class Creator : Parcelable.Creator<WaterBodyInfo> {
        override fun createFromParcel(parcel: Parcel): WaterBodyInfo {
            return WaterBodyInfo(parcel.readFloat(), parcel.readFloat(), parcel.readFloat())
        }

        override fun newArray(size: Int): Array<WaterBodyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
