/*
 * Fills one saved-question row with the collect time, an audit badge, an optional reward label
 * joined to the title, the fishpond name and the answer count. Taps on the row go to the
 * constructor's listener. The reward label and the title are set in both branches of the reward
 * check, so a recycled row carries none of that look from its previous item.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.attachLabel
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getTextColorPrimary
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ProductionInfo

class CollectQuestionBinder(private val clickListener: (ProductionInfo) -> Unit) :
    BaseItemBinder<ProductionInfo> {

    override fun layoutId() = R.layout.layout_fragment_post_list_collect_question

    override fun bind(itemView: View, item: ProductionInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.createdAt).let {
            it.text = itemView.context.getString(R.string.text_collect_at, item.collectDate.moment(itemView.context))
        }
        itemView.findViewById<MediumBoldTextView>(R.id.auditStatus).let {
            // The badge shows for every item whose audit has not passed. The checks below give it
            // its text and enabled state: enabled while auditing, disabled when rejected.
            it.visibility = if (item.isAuditPass()) View.GONE else View.VISIBLE
        }
        if (item.isAuditing()) {
            itemView.findViewById<MediumBoldTextView>(R.id.auditStatus).let {
                it.setText(R.string.label_question_auditing)
                it.isEnabled = true
            }
        } else if (item.isAuditNotPass()) {
            itemView.findViewById<MediumBoldTextView>(R.id.auditStatus).let {
                it.setText(R.string.label_question_audit_not_pass)
                it.isEnabled = false
            }
        }
        // With a reward of 5, the label is shown with text_credits_count formatted with 5, and
        // attachLabel gets that label view along with the title. With a reward of 0 or below, the
        // label is hidden and the title is set as plain text.
        if (item.reward > 0) {
            itemView.findViewById<MediumBoldTextView>(R.id.labelReward).let {
                it.visible()
                it.text =
                    itemView.context.getString(R.string.text_credits_count, item.reward)
            }
            itemView.findViewById<MediumBoldTextView>(R.id.title).let {
                it.attachLabel(itemView.findViewById(R.id.labelReward), item.title)
            }
        } else {
            itemView.findViewById<MediumBoldTextView>(R.id.labelReward).let {
                it.gone()
            }
            itemView.findViewById<MediumBoldTextView>(R.id.title).let {
                it.text = item.title
            }
        }
        // The primary text colour is applied after either title branch, so both paths end with the
        // same colour.
        itemView.findViewById<MediumBoldTextView>(R.id.title).let {
            it.setTextColor(itemView.context.getTextColorPrimary())
        }
        itemView.findViewById<AppCompatTextView>(R.id.fishpond).let {
            it.visible()
            it.text = item.fishpondName
            // The fishpond name is shown and disabled for every item, whatever its data.
            it.isEnabled = false
        }
        itemView.findViewById<AppCompatTextView>(R.id.answerCount).let {
            it.visible()
            // The answer count fills text_answer_count_short and is made visible for every item.
            it.text = itemView.context.getString(R.string.text_answer_count_short, item.answerCount)
        }
        itemView.click {
            clickListener(item)
        }
    }
}
