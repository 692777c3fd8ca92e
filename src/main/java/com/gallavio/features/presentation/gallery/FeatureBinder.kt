/*
 * Binds one gallery feature row: a cover from the feature's first item, its title, its item count,
 * and a click that reports the feature to the listener given to the binder.
 */
package com.gallavio.features.presentation.gallery

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.gallavio.R
import com.gallavio.core.extension.clear
import com.gallavio.core.extension.click
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.Feature

class FeatureBinder(private val clickListener: (Feature) -> Unit) : BaseItemBinder<Feature> {

    override fun layoutId(): Int = R.layout.layout_fragment_gallery_feature_item

    override fun bind(itemView: View, item: Feature, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.cover).run {
            // The old image is cleared before loading because views are reused. An empty feature
            // passes a null path.
            clear()
            loadWithPlaceholder(item.items.firstOrNull()?.path)
        }
        itemView.findViewById<MediumBoldTextView>(R.id.title).run {
            text = item.title
        }
        itemView.findViewById<AppCompatTextView>(R.id.count).run {
            text = "${item.items.size}"
        }
        // The click handler is set again on every bind, so a reused row always reports its current
        // item.
        itemView.click {
            clickListener.invoke(item)
        }
    }
}
