/*
 * Fills a share-card view for one WeekdayInfo with a background and foreground image, a blur
 * layer, lunar date text, the day number, yi/ji descriptions, tips and an optional app-info block.
 * It keeps no state. Each call looks views up by id, so itemView must contain all of them.
 * SharePopup uses the defaults: Glide loading, with the app info hidden.
 */
package com.gallavio.features.presentation.signin

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.load
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioNiceImageView
import com.gallavio.features.domain.bean.WeekdayInfo

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class WeekShareBinder {
    @SuppressLint("SetTextI18n")
    fun bind(itemView: View, week: WeekdayInfo, bitmap: Bitmap? = null, showAppInfo: Boolean = false) {
        // With no bitmap, both images load week.image(), and the foreground gets 8-corner rounded
        // cover options. With a bitmap, both show it directly and no rounding options are applied.
        if (bitmap == null) {
            itemView.findViewById<AppCompatImageView>(R.id.bgImage).load(week.image())
            itemView.findViewById<RatioNiceImageView>(R.id.image).load(
                week.image(),
                GlideRequestOptions.coverRound(itemView.context, 8)
            )
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.bgImage).setImageBitmap(bitmap)
            itemView.findViewById<RatioNiceImageView>(R.id.image).setImageBitmap(bitmap)
        }
        // Sets up the blur layer to blur rootLayout's content at radius 16. This setup runs again
        // on every bind.
        itemView.findViewById<BlurView>(R.id.blurView)
            .setupWith(itemView.findViewById<ConstraintLayout>(R.id.rootLayout))
            .setBlurAlgorithm(RenderScriptBlur(itemView.context))
            .setHasFixedTransformationMatrix(false)
            .setBlurRadius(16f)
        // For example, lunar "L" with suiCiList [a, b] gives "L\na b". An empty list leaves only
        // "L" followed by a newline.
        itemView.findViewById<AppCompatTextView>(R.id.dateText).text =
            week.lunar + "\n" + week.suiCiList.joinToString(" ")
        itemView.findViewById<AppCompatTextView>(R.id.dayText).text = week.day.toString()
        itemView.findViewById<MediumBoldTextView>(R.id.descYi).text = week.descYi
        itemView.findViewById<MediumBoldTextView>(R.id.descJi).text = week.descJi
        itemView.findViewById<MediumBoldTextView>(R.id.tips).text = week.tips()
        // The block shows only when showAppInfo is true. The default of false hides it.
        itemView.findViewById<ConstraintLayout>(R.id.appInfoLayout).isVisible = showAppInfo
    }
}
