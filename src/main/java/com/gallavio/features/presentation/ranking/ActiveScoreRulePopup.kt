/*
 * Shows a bottom popup that lists the active score rules. The constructor wires the close button
 * and the list, then runs the rule use case asynchronously, bound to the fragment. Its result
 * fills the description text and the list. Window insets are applied to the content as padding and
 * margin.
 */
package com.gallavio.features.presentation.ranking

import android.graphics.Rect
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.features.domain.bean.ActiveScoreRuleInfo
import com.gallavio.features.domain.usecase.GetActiveScoreRule
import kotlinx.android.synthetic.main.layout_popup_active_score_rule.view.*

class ActiveScoreRulePopup(
    fragment: Fragment,
    getActiveScoreRule: GetActiveScoreRule,
) : BottomPopup<ActiveScoreRulePopup>(fragment) {

    // Built lazily on its first use in init; only ActiveScoreRuleInfo items have a binder
    // registered.
    private val adapter by lazy {
        RecyclerViewAdapter().register(
            ActiveScoreRuleInfo::class.java,
            ActiveScoreRuleBinder()
        )
    }

    init {
        contentView.run {
            // Widens the close button's touch area by 8dp beyond its drawn bounds.
            closeButton.expandTouchDelegate(8.dp)
            closeButton.click { dismiss() }

            itemList.layoutManager = LinearLayoutManager(context)
            itemList.adapter = adapter

            itemList.addItemDecoration(
                DividerItemDecoration(context).apply {
                    setDrawable(R.drawable.bg_list_divider_padding_32dp)
                }
            )
        }

        // The text update uses safe calls, so it is skipped if the content view is gone by the
        // time the result arrives; the list is still updated.
        getActiveScoreRule().async(fragment) { ruleInfo ->
            contentView?.message?.text = contentView?.context?.getString(
                R.string.text_active_score_rule_description,
                ruleInfo.description
            )
            // Replaces the whole list with the returned rules.
            adapter.collection = ruleInfo.rules
        }
    }

    override fun layoutId(): Int = R.layout.layout_popup_active_score_rule

    // The bottom inset becomes bottom padding and the top inset becomes top margin, which keeps
    // the content clear of the system bars.
    override fun onInsetsChanged(insets: Rect) {
        if (contentView != null) {
            contentView?.run {
                setBottomPadding(insets.bottom)
                setTopMargin(insets.top)
            }
        }
    }

}
