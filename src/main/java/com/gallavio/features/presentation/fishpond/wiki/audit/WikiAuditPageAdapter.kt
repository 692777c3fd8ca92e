/*
 * Pager adapter that shows each string of collection as an HTML page in a web view, titled as the
 * after-modify and before-modify versions of a wiki audit. Assigning a different list to
 * collection triggers a data-set change, and the pager then uses isViewHolderChanged to decide
 * which holders onBindViewHolder rebinds.
 */
package com.gallavio.features.presentation.fishpond.wiki.audit

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.gallavio.R
import com.gallavio.core.extension.getColor
import com.gallavio.core.extension.getColorPrimaryDark
import com.gallavio.core.extension.htmlContent
import com.gallavio.core.extension.inflate
import com.gallavio.core.ui.adapter.RecyclerPagerAdapter
import com.gallavio.core.ui.widget.SmartWebView
import kotlin.properties.Delegates

class WikiAuditPageAdapter(context: Context) : RecyclerPagerAdapter<WikiAuditPageAdapter.PageHolder>() {

    /**
     * The lists are compared by content, so assigning an equal list causes no refresh.
     */
    internal var collection: List<String> by Delegates.observable<List<String>>(listOf()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            notifyDataSetChanged()
        }
    }

    /**
     * There are only two titles, so getPageTitle has names for positions 0 and 1 only.
     */
    private val titles by lazy {
        listOf(
                context.getString(R.string.text_tab_after_modify),
                context.getString(R.string.text_tab_before_modify)
        )
    }

    override fun isViewHolderChanged(holder: PagerHolder): Boolean {
        // A holder with no tag always counts as changed. A holder with a tag counts as changed
        // when the string now at its position differs from that tag.
        return holder.itemView.tag?.let { collection[holder.itemPosition] != it } ?: true
    }

    override fun onCreateViewHolder(container: ViewGroup, position: Int): PageHolder {
        return PageHolder(container.inflate(R.layout.layout_fragment_wiki_audit_detail_page))
    }

    override fun onBindViewHolder(holder: PageHolder) {
        holder.bind(collection[holder.itemPosition])
    }

    override fun getCount(): Int {
        return collection.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    class PageHolder(itemView: View) : PagerHolder(itemView) {
        private val style = itemView.context.run {
            "style=\"background:${getColorPrimaryDark().getColor()};\""
        }
        fun bind(item: String) {
            // The asset base URL lets relative references in the generated HTML load from the
            // app's assets.
            itemView.findViewById<SmartWebView>(R.id.auditContent).loadDataWithBaseURL(
                    "file:///android_asset/",
                    item.htmlContent(style),
                    "text/html",
                    "utf-8",
                    null
            )
        }
    }
}
