/*
 * Binds one row of the wiki version list. It shows the update time formatted without seconds and
 * the contributor's name, and shows a divider on every row except the first.
 */
package com.gallavio.features.presentation.fishpond.wiki.audit

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.formatTimeWithoutSec
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.WikiVersionInfo

class WikiVersionBinder : BaseItemBinder<WikiVersionInfo> {

    override fun bind(itemView: View, item: WikiVersionInfo, position: Int) {
        itemView.findViewById<AppCompatTextView>(R.id.updatedAt).text =
            item.updatedAt.formatTimeWithoutSec
        itemView.findViewById<AppCompatTextView>(R.id.contributor).text = item.contributor.name
        // At position 0 the divider is GONE, and from position 1 onward it is VISIBLE. Both cases
        // are set explicitly, so a recycled view never keeps the wrong state.
        itemView.findViewById<View>(R.id.divider).visibility =
            if (position > 0) View.VISIBLE else View.GONE
    }

    override fun layoutId() = R.layout.layout_fragment_wiki_version_list_item
}
