/*
 * Fills one row of the wiki audit record list from a WikiAuditRecordInfo: contributor avatar and
 * name, a relative creation time, the description, then a status label, colour and audit-time line
 * chosen by the record's status. The only state kept across rows is a lazily built date formatter,
 * shared by every bind call on this binder. Each bind also installs a click handler that hands the
 * bound record to the constructor's callback, and enables the row only while the record is under
 * review.
 */
package com.gallavio.features.presentation.fishpond.wiki.audit

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.deadline
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.click
import com.gallavio.core.extension.moment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.WikiAuditRecordInfo
import com.gallavio.features.domain.bean.WikiAuditStatus
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The callback is called with the record of the row that was clicked, and is not called when the
 * row is disabled.
 */
class WikiAuditRecordBinder(private val clickListener: (WikiAuditRecordInfo) -> Unit) :
    BaseItemBinder<WikiAuditRecordInfo> {
    /**
     * Built on first use and then reused by every bind on this binder, with a fixed English locale
     * and a month-day hour:minute pattern without a year.
     */
    private val auditTimeFormat by lazy {
        SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH)
    }

    override fun bind(itemView: View, item: WikiAuditRecordInfo, position: Int) {
        itemView.findViewById<AppCompatImageView>(R.id.avatar)
            .lazyLoad(item.contributor.avatar, GlideRequestOptions.AVATAR)
        itemView.findViewById<AppCompatTextView>(R.id.userName).text = item.contributor.name
        itemView.findViewById<AppCompatTextView>(R.id.createdAt).text = item.createdAt.moment(itemView.context)
        itemView.findViewById<MediumBoldTextView>(R.id.description).text = item.description(itemView.context)
        // Rows are recycled, so each branch writes both auditStatus and auditTime. A status not
        // matched here falls to the else branch and keeps whatever text and colour the view last
        // showed.
        when (item.status) {
            WikiAuditStatus.Auditing -> {
                itemView.findViewById<AppCompatTextView>(R.id.auditStatus).setText(R.string.text_wiki_auditing)
                itemView.findViewById<AppCompatTextView>(R.id.auditStatus).setTextColor(itemView.context.resources.getColor(R.color.colorAuditing))
                // Cleared so a recycled view does not keep the audit time of a row it showed
                // before.
                itemView.findViewById<AppCompatTextView>(R.id.auditTime).text = null
            }
            WikiAuditStatus.LastAuditPass -> {
                // A negative firstTrialUserId gives the plain pass label with no audit time. Zero
                // or any positive id shows the formatted auditedAt and the deadline, the same as
                // FistAuditPass.
                if (item.firstTrialUserId < 0) {
                    itemView.findViewById<AppCompatTextView>(R.id.auditStatus).text = itemView.context
                        .getString(R.string.text_wiki_audit_pass)
                    itemView.findViewById<AppCompatTextView>(R.id.auditTime).text = null
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.auditStatus).text = itemView.context
                        .getString(
                            R.string.text_wiki_audit_pass_format,
                            auditTimeFormat.format(item.auditedAt)
                        )
                    itemView.findViewById<AppCompatTextView>(R.id.auditTime).text =
                        itemView.context.getString(
                            R.string.text_wiki_audit_time,
                            item.auditTime.deadline(itemView.context)
                        )
                }
                // The pass colour is set after the if/else, so both label variants get it.
                itemView.findViewById<AppCompatTextView>(R.id.auditStatus).setTextColor(itemView.context.resources.getColor(R.color.colorAuditPass))
            }
            WikiAuditStatus.FistAuditPass -> {
                itemView.findViewById<AppCompatTextView>(R.id.auditStatus).text = itemView.context
                    .getString(
                        R.string.text_wiki_audit_pass_format,
                        auditTimeFormat.format(item.auditedAt)
                    )
                itemView.findViewById<AppCompatTextView>(R.id.auditStatus).setTextColor(itemView.context.resources.getColor(R.color.colorAuditPass))
                itemView.findViewById<AppCompatTextView>(R.id.auditTime).text =
                    itemView.context.getString(
                        R.string.text_wiki_audit_time,
                        item.auditTime.deadline(itemView.context)
                    )
            }
            WikiAuditStatus.AuditFailed -> {
                itemView.findViewById<AppCompatTextView>(R.id.auditStatus).text = itemView.context
                    .getString(
                        R.string.text_wiki_audit_failed_format,
                        auditTimeFormat.format(item.auditedAt)
                    )
                itemView.findViewById<AppCompatTextView>(R.id.auditStatus).setTextColor(itemView.context.resources.getColor(R.color.colorWarning))
                itemView.findViewById<AppCompatTextView>(R.id.auditTime).text =
                    itemView.context.getString(
                        R.string.text_wiki_audit_time,
                        item.auditTime.deadline(itemView.context)
                    )
            }
            else -> Unit
        }
        // The handler is replaced on every bind, so it always captures the item currently shown in
        // this view.
        itemView.click {
            clickListener(item)
        }
        // Only records still under review react to clicks
        itemView.isEnabled = item.status == WikiAuditStatus.Auditing
    }

    /**
     * Every row this binder fills must come from this layout, because bind looks up its views by
     * these ids.
     */
    override fun layoutId() = R.layout.layout_fragment_wiki_audit_list_item
}
