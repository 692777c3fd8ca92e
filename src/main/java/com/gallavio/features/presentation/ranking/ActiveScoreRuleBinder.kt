/*
 * Fills one row of the active score rule popup list with a rule's behavior, score and note.
 */
package com.gallavio.features.presentation.ranking

import android.view.View
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.ActiveScoreRuleInfo
import kotlinx.android.synthetic.main.layout_popup_active_score_rule_item.view.*

class ActiveScoreRuleBinder : BaseItemBinder<ActiveScoreRuleInfo> {
    override fun bind(itemView: View, item: ActiveScoreRuleInfo, position: Int) {
        itemView.behavior.text = item.behavior
        // The score is turned into text here, since the view shows it as a string.
        itemView.score.text = item.score.toString()
        itemView.note.text = item.note
    }

    // Must name the layout that holds the behavior, score and note views.
    override fun layoutId(): Int {
        return R.layout.layout_popup_active_score_rule_item
    }
}
