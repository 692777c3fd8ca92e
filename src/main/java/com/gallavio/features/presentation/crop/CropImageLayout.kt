/*
 * Stacks a zoomable image view under a crop mask overlay, with both filling the layout; the
 * overlay is added last, so it draws over the image. Images go to the image view, and clip()
 * returns whatever that view crops. At construction, both children get the same horizontal
 * padding, converted from dp to pixels, so the mask's frame and the image's crop area line up.
 */
package com.gallavio.features.presentation.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RelativeLayout

class CropImageLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : RelativeLayout(context, attrs) {

    private val imageView = CropZoomImageView(context)
    private val layerView = CropLayerView(context)

    private var hPadding = 0F

    init {
        val params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(imageView, params)
        addView(layerView, params)
        hPadding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, hPadding,
            resources.displayMetrics
        )
        imageView.setHorizontalPadding(hPadding)
        layerView.setHorizontalPadding(hPadding)
    }

    fun setImageDrawable(drawable: Drawable) {
        imageView.setImageDrawable(drawable)
    }

    fun setImageBitmap(bitmap: Bitmap) {
        imageView.setImageBitmap(bitmap)
    }

    fun setHorizontalPadding(padding: Float) {
        hPadding = padding
    }

    fun clip() = imageView.clip()

}
