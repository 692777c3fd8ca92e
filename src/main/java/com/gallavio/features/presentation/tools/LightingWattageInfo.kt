/*
 * Turns tank dimensions into a volume, a wattage range and a single best wattage, and formats them
 * into a localized summary. Only the dimensions are parceled, so the constructor recomputes the
 * derived values when a parcel is read.
 */
package com.gallavio.features.presentation.tools

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.Range
import com.gallavio.R
import com.gallavio.core.extension.format
import kotlin.math.pow

data class LightingWattageInfo(val length: Float, val width: Float, val depth: Float) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LightingWattageInfo> {
        override fun createFromParcel(parcel: Parcel): LightingWattageInfo =
            LightingWattageInfo(parcel.readFloat(), parcel.readFloat(), parcel.readFloat())

        override fun newArray(size: Int): Array<LightingWattageInfo?> = arrayOfNulls(size)
    }

    /**
     * The derived values are computed once, at construction, in declaration order, so liters must
     * stay above total and best.
     */
    val liters: Float = length * width * depth / 1000

    /**
     * For 60×30×40, liters is 72, the range spans 36 to 72, and best is 72^0.46·12.25 ≈ 87.6. A
     * negative volume would make lower exceed upper, which Range rejects with an exception.
     */
    val total: Range<Float> = Range(liters * 0.5f, liters * 1.0f)
    val best: Float = liters.toDouble().pow(0.46).toFloat() * 12.25f

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(length)
        parcel.writeFloat(width)
        parcel.writeFloat(depth)
    }

    fun description(context: Context): String = context.getString(
        R.string.text_lighting_wattage_description, length.format("%.2f"), width.format("%.2f"),
        depth.format("%.2f"), total.lower.format("%.2f"), total.upper.format("%.2f"),
        best.format("%.2f")
    )
}
