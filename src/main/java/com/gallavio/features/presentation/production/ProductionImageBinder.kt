/*
 * Fills one production item view with its cover, the author's avatar and name, and the description
 * text.
 */
package com.gallavio.features.presentation.production

import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.getTextColorHint
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RoundedImageView
import com.gallavio.features.domain.bean.ProductionInfo

class ProductionImageBinder {

	fun bind(itemView: View, item: ProductionInfo, image: Bitmap? = null) {
		// A bitmap passed in is shown directly. Without one, the cover is loaded from item.cover
		// with a placeholder.
		if (image == null) {
			itemView.findViewById<RoundedImageView>(R.id.cover)
				.loadWithPlaceholder(item.cover)
		} else {
			itemView.findViewById<RoundedImageView>(R.id.cover).setImageBitmap(image)
		}

		// The avatar loads through lazyLoad with the AVATAR Glide options.
		itemView.findViewById<AppCompatImageView>(R.id.avatar)
			.lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
		itemView.findViewById<MediumBoldTextView>(R.id.author).text = item.author.name
		// The description comes from item.content, which receives the view's current text colour
		// and the context's hint text colour.
		itemView.findViewById<MediumBoldTextView>(R.id.description).text =
			item.content(
				itemView.findViewById<MediumBoldTextView>(R.id.description).currentTextColor,
				itemView.context.getTextColorHint()
			)
	}
}
