/*
 * Fills one celebrity ranking row from a CelebrityRankingInfo. It loads the avatar, shows the role
 * flag, and writes the rank, name and production count. A click on the row is forwarded to the
 * listener supplied by the owner.
 */
package com.gallavio.features.presentation.ranking

import android.view.View
import androidx.core.view.isVisible
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.CelebrityRankingInfo
import kotlinx.android.synthetic.main.layout_fragment_ranking_author.view.*

class CelebrityRankingBinder(
    private val clickListener: (CelebrityRankingInfo) -> Unit,
) : BaseItemBinder<CelebrityRankingInfo> {
    override fun bind(
        itemView: View,
        item: CelebrityRankingInfo,
        position: Int,
    ) {
        itemView.run {
            avatar.lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
            // The flag is visible only for masters, but its icon is still set from the role on
            // every bind.
            masterFlag.isVisible = item.author.isMaster

            masterFlag.setImageResource(item.author.role.icon)
            // Pads the rank to two digits: 3 gives "03", 12 gives "12", and 123 stays "123".
            ranking.text = String.format("%02d", item.ranking)
            name.text = item.author.name
            description.text =
                context.getString(R.string.text_production_count, item.productionCount.probable)
            // The listener is set on the whole row and set again on each bind, so a recycled view
            // reports its current item.
            click {
                clickListener.invoke(item)
            }
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_ranking_author

}
