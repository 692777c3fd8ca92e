/*
 * Binds one FishSubjectInfo into a list row, loading its image into the icon with a placeholder
 * and its name into the title, and passes the item to the supplied listener when the row is
 * tapped.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.domain.bean.FishSubjectInfo

class WikiSubjectBinder(private val clickListener: (FishSubjectInfo) -> Unit) :
        BaseItemBinder<FishSubjectInfo> {

    override fun layoutId() = R.layout.layout_fragment_fishpond_wiki_subject

    override fun bind(itemView: View, item: FishSubjectInfo, position: Int) {
        itemView.findViewById<RatioImageView>(R.id.icon).loadWithPlaceholder(item.image)
        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.name
        // The listener is set again on each bind, so a recycled row reports the item it now shows.
        itemView.click { clickListener(item) }
    }
}
