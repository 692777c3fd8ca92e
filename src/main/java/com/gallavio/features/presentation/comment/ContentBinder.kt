/*
 * Binds a ProductionInfo into one row of the comment list, covering the author avatar, master
 * badge, name, follow button, relative time and the styled content text. Which rows are expanded
 * is kept in the shared expandSet, keyed by adapter position rather than by the item. The full
 * bind fills the whole row. The payload bind only reapplies the expand state when an ExpandChanged
 * payload arrives. Tapping the content's tips area toggles the row's position in that set.
 */
package com.gallavio.features.presentation.comment

import android.view.View
import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableSet
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.usecase.Attention
import kotlinx.android.synthetic.main.layout_comment_list_content.view.*

class ContentBinder(
    private val navigator: Navigator,
    val fragment: Fragment,
    val attention: Attention,
    private val expandSet: ObservableSet<Int>,
    private val clickListener: (SpanType, Int) -> Unit
) : BaseItemBinder<ProductionInfo> {
    override fun layoutId() = R.layout.layout_comment_list_content

    override fun bind(itemView: View, item: ProductionInfo, position: Int) {
        // Read once here so the posted runnable below applies the state that held when this bind
        // ran.
        val isExpanded = expandSet.contains(position)

        itemView.avatar.lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
        itemView.avatar.click {
            navigator.toUserFragment(fragment, item.userId)
        }

        itemView.masterFlag.visibility = if (item.author.isMaster) View.VISIBLE else View.GONE
        itemView.masterFlag.setImageResource(item.author.role.icon)

        itemView.name.text = item.author.name

        // The follow button is hidden on the current user's own items.
        itemView.focusButton.visibility = if (!item.isCurrentUser) View.VISIBLE else View.GONE
        itemView.focusButton.setItem(item)
        itemView.focusButton.click {
            itemView.focusButton.toggle(fragment, attention, item)
        }

        itemView.createdAt.text = item.createdAt.moment(itemView.context)

        // Accent colour, hint colour and the span click callback are passed into the item's
        // content builder, so span taps reach clickListener with their SpanType and id.
        itemView.content.text = item.content(
            itemView.context.colorAccent,
            itemView.context.textColorHint,
            clickListener
        )
        // Apply the expand state once the text view has been laid out
        itemView.content.post {
            itemView.content.setIsExpanded(isExpanded)
        }
        // Enlarges the content's touch area by 4dp.
        itemView.content.expandTouchDelegate(4.dp)
        itemView.content.setOnTipsClickListener(View.OnClickListener {
            // Uses the position captured at bind time and adds it to the set or removes it.
            expandSet.toggle(position)
        })
    }

    override fun bind(itemView: View, item: ProductionInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is examined, and payload types other than ExpandChanged leave the
        // row unchanged.
        when (payloads[0]) {
            is PayloadsType.ExpandChanged -> {
                val isExpanded = expandSet.contains(position)
                itemView.content.setIsExpanded(isExpanded)
            }
        }
    }
}
