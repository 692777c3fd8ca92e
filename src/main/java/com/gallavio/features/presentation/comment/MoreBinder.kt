/*
 * Binds the "more replies" row of a comment list. The title shows the reply count when it is
 * positive and a generic expand text otherwise. A click passes the item's id to the listener given
 * at construction. The other overrides only defer to BaseItemBinder.
 */
package com.gallavio.features.presentation.comment

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.MoreInfo

class MoreBinder(private val clickListener: (Int) -> Unit) : BaseItemBinder<MoreInfo> {

    override fun attached(itemView: View, item: MoreInfo) {
        super.attached(itemView, item)
    }

    override fun attached(items: List<MoreInfo>) {
        super.attached(items)
    }

    /**
     * For example, a count of 3 formats text_expand_reply_count with 3, while 0 or a negative
     * count uses text_expand_more_reply. The click handler is set again on each bind, so it
     * carries the id of the item now shown.
     */
    override fun bind(itemView: View, item: MoreInfo, position: Int) {
        if (item.count > 0)
            itemView.findViewById<AppCompatTextView>(R.id.title).text =
                itemView.context.getString(R.string.text_expand_reply_count, item.count)
        else
            itemView.findViewById<AppCompatTextView>(R.id.title).setText(R.string.text_expand_more_reply)
        itemView.click {
            clickListener(item.id)
        }
    }

    /**
     * The payload variant only delegates, so nothing here updates the title without a full bind.
     */
    override fun bind(itemView: View, item: MoreInfo, payloads: List<Any>, position: Int) {
        super.bind(itemView, item, payloads, position)

    }

    override fun detached(itemView: View, item: MoreInfo) {
        super.detached(itemView, item)
    }

    override fun detached(items: List<MoreInfo>) {
        super.detached(items)
    }

    override fun init(itemView: View) {
        super.init(itemView)
    }

    override fun isRecyclable(): Boolean {
        return super.isRecyclable()
    }

    override fun spanCount(manager: GridLayoutManager): Int {
        return super.spanCount(manager)
    }

    /**
     * This layout must contain an AppCompatTextView with id title, because bind looks it up there.
     */
    override fun layoutId(): Int = R.layout.layout_comment_list_more

}
