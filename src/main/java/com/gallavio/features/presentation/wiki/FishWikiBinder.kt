/*
 * Binds one FishWikiInfo to a grid cell created from the wiki item layout. Its image is loaded
 * into the icon with a placeholder and its name is shown as the title. A click anywhere on the
 * cell passes that same item to the listener supplied by the caller.
 */
package com.gallavio.features.presentation.wiki

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.domain.bean.FishWikiInfo

class FishWikiBinder(private val clickListener: (FishWikiInfo) -> Unit) :
        BaseItemBinder<FishWikiInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_main_wiki_item

    override fun bind(itemView: View, item: FishWikiInfo, position: Int) {
        itemView.findViewById<RatioImageView>(R.id.icon).loadWithPlaceholder(item.image)
        itemView.findViewById<AppCompatTextView>(R.id.title).text = item.name
        itemView.click { clickListener(item) }
    }
}
