/*
 * A bottom popup lets the user pick one credit amount from a four-column grid and hands that
 * amount to a listener when OK is tapped. Before each showing, the selection resets to 0 and the
 * reward list is fetched asynchronously. Assigning the result to data updates the total label and
 * the adapter. Binders read the shared selected and data state, and any change to selected rebinds
 * the whole grid.
 */
package com.gallavio.features.presentation.question

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.CreditInfo
import com.gallavio.features.domain.bean.RewardListInfo
import com.gallavio.features.domain.usecase.GetAppendRewardList
import kotlin.properties.Delegates

class AppendRewardPopup(
    fragment: Fragment,
    getAppendRewardList: GetAppendRewardList
) : BottomPopup<AppendRewardPopup>(fragment) {

    /**
     * Receives the chosen count. It stays null until selectListener is called, and then OK only
     * dismisses.
     */
    private var selectListener: ((Int) -> Unit)? = null

    override fun layoutId(): Int = R.layout.layout_popup_append_reward

    private val selected by lazy {
        // 0 means nothing is chosen. The grid is redrawn only when it has items, so a reset on an
        // empty list skips the refresh.
        ObservableData(0).withChangedAction { newValue, oldValue ->
            if (adapter.collection.isNotEmpty() && newValue != oldValue) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Nothing is updated when the new list equals the old one, and the safe call on contentView
     * skips updates when there is no view.
     */
    private var data by Delegates.observable(RewardListInfo.empty()) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            contentView?.apply {
                findViewById<MediumBoldTextView>(R.id.totalCredits).text = newValue.totalCredits.toString()
                adapter.collection = newValue.credits
            }
        }
    }

    private val adapter by lazy {
        RecyclerViewAdapter().register(CreditInfo::class.java, CreditBinder())
    }

    init {
        contentView.apply {
            setAutoShowInputMethod(false)
            setAdjustInputMethod(false)
            findViewById<RecyclerView>(R.id.rewardList).run {
                layoutManager = GridLayoutManager(context, 4)
                adapter = this@AppendRewardPopup.adapter
            }
            findViewById<MediumBoldTextView>(R.id.actionOk).click {
                // The listener is called inside dismissWith and receives 0 if no item was picked.
                dismissWith {
                    selectListener?.invoke(selected.value)
                }
            }
        }

        // Reset the selection and reload the reward list each time the popup is shown
        beforeShowAction = {
            selected.value = 0
            getAppendRewardList().async(fragment) { data = it }
        }
    }

    fun selectListener(listener: (coin: Int) -> Unit) = apply { selectListener = listener }

    inner class CreditBinder : BaseItemBinder<CreditInfo> {

        override fun layoutId(): Int = R.layout.layout_reward_credit_item

        override fun bind(itemView: View, item: CreditInfo, position: Int) {
            itemView.findViewById<MediumBoldTextView>(R.id.count).apply {
                text = item.count.toString()
                // For example, a selection of 50 activates the item with count 50, while 0
                // activates none.
                isActivated = selected.value > 0 && selected.value == item.count
                isEnabled = item.count <= data.totalCredits
                itemView.click {
                    // For example, with 30 total credits, an item with count 50 is disabled and
                    // ignores taps.
                    if (item.count <= data.totalCredits) {
                        selected.value = item.count
                    }
                }
            }
        }
    }
}
