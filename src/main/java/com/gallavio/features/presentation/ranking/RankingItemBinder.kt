/*
 * Fills one ranking row from a RankingInfo. It sets the avatar, the master flag, the rank text,
 * the name, the score and the unit label. The RankingType passed in supplies the accent colour of
 * the rank text and the unit string. Each bind stores the item as the view's tag and forwards row
 * clicks with that item to clickListener.
 */
package com.gallavio.features.presentation.ranking

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.probable
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.RankingInfo
import kotlinx.android.synthetic.main.layout_fragment_ranking_item.view.*

class RankingItemBinder(private val type: RankingType, private val clickListener: (RankingInfo) -> Unit) : BaseItemBinder<RankingInfo> {

  override fun layoutId() = R.layout.layout_fragment_ranking_item

  override fun bind(itemView: View, item: RankingInfo, position: Int): Unit = with(itemView) {
    avatar.lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
    masterFlag.visibility = if (item.author.isMaster) View.VISIBLE else View.GONE
    // The icon is set even when the flag is hidden by GONE.
    masterFlag.setImageResource(item.author.role.icon)
    // A positive rank is zero-padded to two digits at 20sp, so 7 becomes "07" and 123 stays "123".
    // Zero or a negative rank shows the not-in-ranking label at 12sp instead.
    if (item.ranking > 0) {
      ranking.text = "%02d".format(item.ranking)
      ranking.textSize = 20.0f
    } else {
      ranking.text = context.getString(R.string.label_not_in_ranking)
      ranking.textSize = 12.0f
    }
    ranking.setTextColor(type.accentColor)
    name.text = item.author.name
    score.text = item.score().probable
    unit.setText(type.unit)
    tag = item
    // The click handler is replaced on every bind, so a recycled row reports the item bound most
    // recently.
    click { clickListener.invoke(item) }
  }

}
