/*
 * Binds a fish wiki entry into a list item: a titled rich-text description, an image pager with a
 * "current/total" counter, and an edit button hidden while the entry is auditing. init configures
 * the pager and its page listener. The full bind fills all content. The payload bind applies
 * pause, destroy and audit-status updates without rebinding the content. Edit clicks go to
 * toEditFragment from the delegated presenter.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.SmartViewPager
import com.gallavio.features.domain.bean.FishWikiInfo
import com.zzhoujay.richtext.RichText
import kotlinx.android.synthetic.main.layout_fragment_fishpond_wiki_info.view.*

class FishpondWikiBinder(present: IFishpondWikiPresent) :
    BaseItemBinder<FishWikiInfo>, IFishpondWikiPresent by present {

    override fun layoutId(): Int = R.layout.layout_fragment_fishpond_wiki_info

    override fun init(itemView: View) {
        itemView.images.ratio = RATIO
        itemView.images.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                // Reads the pager's item count when the page changes, so selecting index 2 of 5
                // images shows "3/5".
                itemView.indicator.text = "${position + 1}/${itemView.images.items.size}"
            }

        })
        // The counter starts hidden; bind shows it only for entries with two or more images.
        itemView.indicator.gone()
    }

    override fun bind(itemView: View, item: FishWikiInfo, position: Int) {
        itemView.describeTitle.text =
            itemView.context.getString(R.string.text_wiki_describe, item.name)
        RichText.from(item.wikiDescribe).bind(itemView).showBorder(false)
            .into(itemView.fishDescribe)
        // With zero or one image the counter stays hidden, so a single picture never shows "1/1".
        if (item.resource.size < 2) {
            itemView.indicator.gone()
        } else {
            itemView.indicator.visible()
            // Uses the pager's position before imageList loads the new images.
            itemView.indicator.text = "${itemView.images.currentItem + 1}/${item.resource.size}"
        }
        itemView.images.imageList(item.resource)

        itemView.editButton.visibility = if (item.isAuditing) View.GONE else View.VISIBLE
        itemView.editButton.click {
            toEditFragment(item)
        }
    }

    // Payloads are handled in order, and any value matching no branch is ignored.
    override fun bind(itemView: View, item: FishWikiInfo, payloads: List<Any>, position: Int) {
        payloads.forEach {
            when (it) {
                PayloadsType.OnPause -> {
                    itemView.images.onPause()
                }

                PayloadsType.OnDestroy -> {
                    itemView.images.onDestroy()
                }

                is PayloadsType.AuditingStatusChanged -> {
                    // Follows the same auditing rule as the full bind, changing only the button.
                    itemView.editButton.visibility =
                        if (it.isAuditing) View.GONE else View.VISIBLE
                }
            }
        }
    }

    companion object {
        private const val RATIO = 0.427F
    }
}
