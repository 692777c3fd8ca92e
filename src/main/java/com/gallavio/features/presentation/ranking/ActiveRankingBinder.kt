/*
 * Fills one active-ranking row in the author ranking layout with the avatar, master badge, rank,
 * name and activity score text. Taps on the row go to the callback given at construction. The rank
 * is zero-padded to two digits, so rank 3 shows as "03".
 */
package com.gallavio.features.presentation.ranking

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ActiveRankingInfo
import kotlinx.android.synthetic.main.layout_fragment_ranking_author.view.*

class ActiveRankingBinder(private val clickListener:(ActiveRankingInfo)->Unit) : BaseItemBinder<ActiveRankingInfo> {

    override fun bind(itemView: View, item: ActiveRankingInfo, position: Int) {
        //头像
        itemView.avatar.lazyLoad(item.author.avatar,GlideRequestOptions.AVATAR)
        //管理员标识
        itemView.masterFlag.visibility= if (item.author.isMaster)
            // The badge is shown only for masters and is hidden with GONE, so it takes no space
            // otherwise.
            View.VISIBLE
        else View.GONE
        // The role icon is set even while the badge is hidden.
        itemView.masterFlag.setImageResource(item.author.role.icon)
        //名次
        itemView.ranking.text = "%02d".format(item.ranking)
        //昵称
        itemView.name.text = item.author.name
        //描述
        itemView.description.text = itemView.context.getString(R.string.text_active_score,item.vitalityValue.probable)

        // The listener is set again on each bind, so a tap reports the item most recently bound to
        // this view.
        itemView.click{
            clickListener(item)
        }

    }

    // Must name the layout that holds the avatar, masterFlag, ranking, name and description views
    // used in bind.
    override fun layoutId(): Int {
        return R.layout.layout_fragment_ranking_author
    }


}
