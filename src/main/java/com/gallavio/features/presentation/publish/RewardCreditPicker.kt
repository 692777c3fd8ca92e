/*
 * Bottom popup that lists reward credit amounts in a four-column grid and reports the amount the
 * user picks. Building it sets up the grid and starts loading the reward list, tied to the
 * fragment; the result replaces data, which shows the total credits and the adapter items. The
 * selected value only sets which row is highlighted, and each row is enabled only if its count is
 * within the total credits. Tapping an enabled row dismisses the popup and hands that count to the
 * listener. selected() and selectListener() return the popup so they can be chained.
 */
package com.gallavio.features.presentation.publish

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
import com.gallavio.features.domain.usecase.GetRewardList
import kotlin.properties.Delegates

class RewardCreditPicker(fragment: Fragment,getRewardList:GetRewardList) : BottomPopup<RewardCreditPicker>(fragment) {

    override fun layoutId(): Int {
        return R.layout.layout_popup_reward_credit_picker
    }

    /**
     * Null until selectListener() is called; a tap then just dismisses.
     */
    private var selectListener: ((Int) -> Unit)? = null

    /**
     * Starts at 0, which highlights no row. Every row is rebound only when the value really
     * changes and the list already has items.
     */
    private val selected by lazy {
        ObservableData(0).withChangedAction { newValue, oldValue ->
            if (adapter.collection.isNotEmpty() && newValue != oldValue) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Starts empty. On a different value it writes the total and replaces the adapter's items;
     * this is skipped while contentView is null.
     */
    private var data:RewardListInfo by Delegates.observable(RewardListInfo.empty()) { property, oldValue, newValue ->
        if (oldValue != newValue) {
            contentView?.apply{
                findViewById<MediumBoldTextView>(R.id.totalCredits).text = newValue.totalCredits.toString()
                adapter.collection = newValue.credits.toList()
            }
        }
    }

    //绑定数据适配器
    internal val adapter by lazy {
        // Each row's callback passes the listener call to dismissWith, with the tapped item's
        // count.
        RecyclerViewAdapter().register(CreditInfo::class.java, CreditBinder { credit ->
            dismissWith {
                selectListener?.invoke(credit.count)
            }
        })
    }

    init {
        this.contentView.run {
            setAutoShowInputMethod(false)
            setAdjustInputMethod(false)
            // Four columns per row.
            findViewById<RecyclerView>(R.id.rewardList)
                    .layoutManager = GridLayoutManager(context,4)
            findViewById<RecyclerView>(R.id.rewardList)
                    .adapter = adapter
            // The result is assigned to data, whose observer refreshes the total and the list.
            getRewardList().async(fragment) {data = it }
        }
    }

    /**
     * Example: selected(50) highlights the row whose count is 50; 0 or a negative value highlights
     * none.
     */
    fun selected(reward: Int): RewardCreditPicker {
        selected.value = reward
        return this
    }

    fun selectListener(listener: ((Int) -> Unit)): RewardCreditPicker {
        this.selectListener = listener
        return this
    }

    inner class CreditBinder(
        val clickListener: ((CreditInfo) -> Unit)
    ) : BaseItemBinder<CreditInfo> {

        override fun layoutId() = R.layout.layout_reward_credit_item

        override fun bind(itemView: View, item: CreditInfo, position: Int) {
            itemView.findViewById<MediumBoldTextView>(R.id.count).text = "${item.count}"
            // Activated only for a positive selection that equals this row's count.
            itemView.findViewById<MediumBoldTextView>(R.id.count).isActivated =
                    selected.value > 0 && selected.value == item.count

            // Example: with 30 total credits, rows for 10 and 30 are enabled and a row for 50 is
            // disabled.
            itemView.findViewById<MediumBoldTextView>(R.id.count).isEnabled = item.count <= data.totalCredits

            itemView.click {
                // Repeats the enabled check, so taps on rows above the total are ignored.
                if (item.count <= data.totalCredits) {
                    clickListener(item)
                }
            }
        }
    }
}
