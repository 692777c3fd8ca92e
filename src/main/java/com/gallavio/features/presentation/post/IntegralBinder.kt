/*
 * Binds one credits history row. item.expended() drives three things: the mark's activated state,
 * the credits view's enabled state and the sign shown before the amount.
 */
package com.gallavio.features.presentation.post

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.formatTime
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.IntegralInfo
import kotlinx.android.synthetic.main.layout_fragment_post_list_integral.view.*

class IntegralBinder : BaseItemBinder<IntegralInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_integral

    override fun bind(itemView: View, item: IntegralInfo, position: Int) {
        itemView.mark.isActivated = item.expended()

        itemView.description.text = item.description()

        itemView.createdAt.text = item.createdAt.formatTime

        // Spent entries always show a single minus sign: -5 is printed as "-5" and 5 as "-5".
        // Earned entries get "+", so 5 shows "+5".
        if (item.expended()) {
            itemView.credits.isEnabled = false
            if (item.credits < 0) {
                itemView.credits.text = item.credits.toString()
            } else {
                itemView.credits.text = "-${item.credits}"
            }
        } else {
            itemView.credits.isEnabled = true
            itemView.credits.text = "+${item.credits}"
        }
    }
}
