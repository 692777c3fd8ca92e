/*
 * Shows a bottom popup that lists ReasonInfo items and lets the user pick one. The current choice
 * is held in an ObservableData that is shared with AfterSaleReasonBinder. When the binder changes
 * it to a different reason, onSelect redraws the list, dismisses the popup and passes the reason
 * to the stored action. The builder methods return the popup so callers can chain title,
 * withValue, withItems and withAction.
 */
package com.gallavio.features.presentation.aftersale

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ReasonInfo

class AfterSaleReasonsPopup(context: Context) :
    BottomPopup<AfterSaleReasonsPopup>(context) {

    /**
     * The change action runs onSelect only when the new value differs from the old one. Picking
     * the reason that is already selected therefore neither dismisses the popup nor calls the
     * action.
     */
    private val selected: ObservableData<ReasonInfo> by lazy {
        ObservableData(ReasonInfo.empty())
            .withChangedAction { data, old ->
                if (data != old)
                    onSelect(data)
            }
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
            .register(
                ReasonInfo::class.java,
                AfterSaleReasonBinder(selected)
            )

    }
    /**
     * This stays null until withAction is called; until then a selection only dismisses the popup.
     */
    private var action: ((ReasonInfo) -> Unit)? = null

    override fun layoutId() = R.layout.layout_popup_menus

    init {
        contentView.findViewById<AppCompatImageView>(R.id.closeButton).click {
            dismiss()
        }

        contentView.findViewById<RecyclerView>(R.id.menus).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualifier is required because inside apply a bare adapter would refer to the
            // RecyclerView's own adapter property.
            adapter = this@AfterSaleReasonsPopup.adapter

            val decoration = DividerItemDecoration(context)
            decoration.setDrawable(R.drawable.bg_list_divider_padding_24dp)
            addItemDecoration(decoration)
        }

    }

    fun title(resId: Int): AfterSaleReasonsPopup {
        contentView.findViewById<MediumBoldTextView>(R.id.title).setText(resId)
        return this
    }

    fun withValue(callback: () -> ReasonInfo): AfterSaleReasonsPopup {
        // The preset goes through setRaw, not through the change action path, and the list is then
        // redrawn to show it.
        selected.setRaw(callback())
        adapter.notifyDataSetChanged()
        return this
    }

    fun withAction(action: (ReasonInfo) -> Unit): AfterSaleReasonsPopup {
        this.action = action
        return this
    }

    fun withItems(items: List<ReasonInfo>): AfterSaleReasonsPopup {
        adapter.refresh = true
        adapter.collection = items
        return this
    }

    private fun onSelect(item: ReasonInfo) {
        adapter.notifyDataSetChanged()

        // The action is invoked from the dismissWith callback rather than before the dismiss
        // starts.
        dismissWith {
            action?.invoke(item)
        }
    }
}
