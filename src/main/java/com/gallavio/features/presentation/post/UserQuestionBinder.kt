/*
 * Binds a ProductionInfo question to a list row, showing when it was created, its audit status, an
 * optional reward label, the fishpond name and the answer count. A tap on the row passes the
 * question to clickListener.
 */
package com.gallavio.features.presentation.post

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.attachLabel
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ProductionInfo

class UserQuestionBinder(
    private val clickListener: (ProductionInfo) -> Unit
) : BaseItemBinder<ProductionInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_post_list_user_question

    override fun bind(itemView: View, data: ProductionInfo, position: Int) {
        with(itemView) {
            findViewById<AppCompatTextView>(R.id.createdAt).apply {
                text = context.getString(R.string.text_question_created_at, data.createdAt.moment(context))
            }

            findViewById<MediumBoldTextView>(R.id.auditStatus).apply {
                // The label is shown for any state except passed. It is enabled while auditing and
                // disabled when rejected, so each state can be styled apart.
                this.visibility = if (!data.isAuditPass()) View.VISIBLE else View.GONE
                if (data.isAuditing()) {
                    setText(R.string.label_question_auditing)
                    isEnabled = true
                } else if (data.isAuditNotPass()) {
                    setText(R.string.label_question_audit_not_pass)
                    isEnabled = false
                }
            }

            // With a reward, say 5, the label shows the credits text and attachLabel joins it to
            // the title. With 0 or less the label is hidden and the title is plain text.
            // Visibility is set in both branches so the label never keeps the state from an
            // earlier bind.
            if (data.reward > 0) {
                findViewById<MediumBoldTextView>(R.id.labelReward).apply {
                    visible()
                    text = context.getString(R.string.text_credits_count, data.reward)
                    itemView.findViewById<MediumBoldTextView>(R.id.title).attachLabel(this, data.title)
                }
            } else {
                findViewById<MediumBoldTextView>(R.id.labelReward).apply {
                    gone()
                    itemView.findViewById<MediumBoldTextView>(R.id.title).apply {
                        text = data.title
                    }
                }
            }

            // The colour is set after both branches, so the title gets the primary text colour
            // whichever way its text was set.
            findViewById<MediumBoldTextView>(R.id.title).apply {
                setTextColor(context.textColorPrimary)
            }

            findViewById<AppCompatTextView>(R.id.fishpond).apply {
                visible()
                text = data.fishpondName
                // The fishpond name is always shown in its disabled state, unlike the audit label.
                isEnabled = false
            }

            findViewById<AppCompatTextView>(R.id.answerCount).apply {
                visible()
                text = context.getString(R.string.text_answer_count_short, data.answerCount)
            }

            click {
                clickListener(data)
            }
        }
    }
}
