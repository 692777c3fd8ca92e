/*
 * Binds one medal into a grid cell. It loads a remote icon when one is given and otherwise shows a
 * local drawable. It dims medals that are not gained, shows the name and passes the bound medal to
 * the click listener given by the owner.
 */
package com.gallavio.features.presentation.medal

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.MedalInfo

class MedalBinder(
        private val clickListener: (MedalInfo) -> Unit
) : BaseItemBinder<MedalInfo> {

    override fun bind(itemView: View, item: MedalInfo, position: Int) {
        // An empty icon string selects the local taskIcon resource, so no remote load is started
        // for it.
        if (item.icon.isNotEmpty()) {
            itemView.findViewById<AppCompatImageView>(R.id.icon)
                    .lazyLoad(item.icon, GlideRequestOptions.MEDAL)
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.icon)
                    .setImageResource(item.taskIcon)
        }

        // The alpha is set after either branch, so both icon sources are dimmed alike: 1 for
        // gained and 0.34 for not gained.
        itemView.findViewById<AppCompatImageView>(R.id.icon).let { self ->
            self.alpha = if (item.gained) 1f else 0.34f
        }

        itemView.findViewById<AppCompatTextView>(R.id.name).let { self ->
            self.text = item.name
        }

        // The lambda captures this item, so each cell reports its own medal when clicked.
        itemView.click {
            clickListener(item)
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_medal_list_item
}
