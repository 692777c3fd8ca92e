/*
 * Holds a tank's length, width and depth, derives a glass thickness from them and builds a
 * localized summary. Only the three dimensions are parceled, so the thickness is recomputed after
 * a parcel is read back.
 */
package com.gallavio.features.presentation.tools

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.gallavio.R
import com.gallavio.core.extension.format
import kotlin.math.sqrt

data class GlassThicknessInfo(val length: Float, val width: Float, val depth: Float) : Parcelable {

    /**
     * createFromParcel must read the floats in the order writeToParcel writes them (length, width,
     * depth), or the values land in the wrong fields.
     */
    companion object CREATOR : Parcelable.Creator<GlassThicknessInfo> {
        override fun createFromParcel(parcel: Parcel): GlassThicknessInfo =
            GlassThicknessInfo(parcel.readFloat(), parcel.readFloat(), parcel.readFloat())

        override fun newArray(size: Int): Array<GlassThicknessInfo?> = arrayOfNulls(size)
    }

    fun description(context: Context): String = context.getString(
        R.string.text_glass_thickness_description, length.format("%.2f"), width.format("%.2f"),
        depth.format("%.2f"), result.format("%.2f")
    )

    /**
     * Only depth enters the formula, sqrt(3.8·depth³ / 6,000,000); depth 50 gives 475000 / 6000000
     * ≈ 0.0792, whose root is about 0.281. Being a getter, it is recomputed on every read.
     */
    val result: Float get() = sqrt(3.8f * depth * depth * depth / (1000 * 1000 * 6)).toFloat()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(length)
        parcel.writeFloat(width)
        parcel.writeFloat(depth)
    }
}
