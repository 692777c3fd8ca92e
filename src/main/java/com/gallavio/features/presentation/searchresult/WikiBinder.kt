/*
 * Fills one search-result row for a fish subject with its title, circular image, fishpond name and
 * description. A tap on the whole row goes to the listener given at construction.
 */
package com.gallavio.features.presentation.searchresult

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.FishSubjectInfo
import kotlinx.android.synthetic.main.layout_fragment_search_result_wiki.view.*

class WikiBinder internal constructor(private val clickListener: (FishSubjectInfo) -> Unit) :
    BaseItemBinder<FishSubjectInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_search_result_wiki

    override fun bind(itemView: View, item: FishSubjectInfo, position: Int) {
        itemView.apply {
            // The name and description are resolved with the view's context, while fishpondName is
            // a plain property shown as it is.
            itemView.title.text = item.name(context)
            itemView.image.lazyLoad(item.image, GlideRequestOptions.ICON_CIRCLE)
            itemView.fishpond.text = item.fishpondName
            itemView.content.text = item.description(context)
            itemView.click {
                clickListener(item)
            }
        }
    }
}
