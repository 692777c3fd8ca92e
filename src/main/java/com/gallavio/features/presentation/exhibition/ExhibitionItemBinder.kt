/*
 * Fills one exhibition list item: shows the name as bold title text, loads the image into the icon
 * and sends taps on the whole item to the listener passed at construction.
 */
package com.gallavio.features.presentation.exhibition

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import com.lihang.R
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.load
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ExhibitionItemInfo

abstract class ExhibitionItemBinder(private val clickListener: (exhibition: ExhibitionItemInfo) -> Unit) : BaseItemBinder<ExhibitionItemInfo> {

  override fun bind(itemView: View, item: ExhibitionItemInfo, position: Int) {
    // The safe calls let layouts without a title or icon view still bind.
    itemView.findViewById<TextView>(R.id.title)?.let {
      it.text = item.name
      it.bold()
    }
    itemView.findViewById<ImageView>(R.id.icon)?.let {
      // overrideOf asks Glide to size the loaded image to 80.dp in both width and height.
      it.load(item.image, RequestOptions.overrideOf(80.dp))
    }

    itemView.click { clickListener(item) }
  }
}
