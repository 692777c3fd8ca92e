/*
 * Binds one contributor row by showing its text; tapping the text opens the version history
 * through the delegated presenter.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.TextLinkInfo
import kotlinx.android.synthetic.main.layout_fragment_fishpond_wiki_contributor.view.*

/**
 * 贡献者
 */
class WikiContributorBinder(present: IFishpondWikiPresent) : BaseItemBinder<TextLinkInfo>,
    IFishpondWikiPresent by present {

    override fun layoutId(): Int = R.layout.layout_fragment_fishpond_wiki_contributor


    override fun bind(itemView: View, item: TextLinkInfo, position: Int) {
        itemView.contributorDesc.text = item.text
        // The item is not passed on, so every contributor row opens the same history list.
        itemView.contributorDesc.click {
            toVersionListFragment()
        }
    }
}
