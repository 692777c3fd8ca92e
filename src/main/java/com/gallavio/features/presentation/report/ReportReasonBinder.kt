/*
 * Binds one report reason row: it fills the title view and passes that row's reason to the
 * supplied listener when the row is tapped.
 */
package com.gallavio.features.presentation.report

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ReasonInfo

class ReportReasonBinder(private val clickListener: (ReasonInfo) -> Unit) : BaseItemBinder<ReasonInfo> {
    override fun bind(itemView: View, item: ReasonInfo, position: Int) {
        val name = itemView.findViewById<MediumBoldTextView>(R.id.title)
        name.text = item.title

        itemView.click {
            clickListener.invoke(item)
        }
    }

    /**
     * This layout must contain a MediumBoldTextView with id title for bind to find.
     */
    override fun layoutId() = R.layout.layout_fragment_report_reason_item
}
