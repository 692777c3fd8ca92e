/*
 * Shows a bottom popup that lists cancel reasons, tracks the chosen one and passes it to a caller
 * callback when submit is tapped. The builder methods configure the popup and return it for
 * chaining. The current choice lives in an ObservableData that the item binder also receives. When
 * the choice changes, onSelect turns the submit button on or off and redraws the list.
 */
package com.gallavio.features.presentation.order

import android.content.Context
import android.graphics.Rect
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.CancelReasonInfo

class CancelReasonsPopup(context: Context) : BottomPopup<CancelReasonsPopup>(context) {
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            CancelReasonInfo::class.java,
            CancelReasonBinder(selected)
        )
    }

    /**
     * Starts as CancelReasonInfo.empty(). The changed action calls onSelect only when the new
     * value differs from the old one, so picking the same reason again does nothing.
     */
    private val selected: ObservableData<CancelReasonInfo> by lazy {
        ObservableData(CancelReasonInfo.empty()).withChangedAction { info, old ->
            if (info != old)
                onSelect(info)
        }
    }

    private var action: ((CancelReasonInfo) -> Unit)? = null

    init {
        contentView.findViewById<AppCompatImageView>(R.id.closeButton)
            .click { dismiss() }
        contentView.findViewById<RecyclerView>(R.id.menus).layoutManager =
            LinearLayoutManager(context)
        contentView.findViewById<RecyclerView>(R.id.menus).adapter = adapter

        contentView.findViewById<RecyclerView>(R.id.menus).addItemDecoration(
            DividerItemDecoration(context)
                .apply { setDrawable(R.drawable.bg_list_divider_padding_24dp) }
        )
        // Submit starts disabled and is enabled only by onSelect. A tap dismisses the popup first
        // and then passes the current selection to the action, if one was set.
        contentView.findViewById<AppCompatTextView>(R.id.submitButton).apply {
            isEnabled = false
            click {
                dismiss()
                action?.invoke(selected.value)
            }
        }
    }

    override fun layoutId() = R.layout.layout_popup_order_cancel_reasons

    /**
     * Pads the submit button by the bottom system inset plus 12dp. For example, an inset of 0
     * leaves just the 12dp.
     */
    override fun onInsetsChanged(insets: Rect) {
        contentView?.run {
            contentView.findViewById<AppCompatTextView>(R.id.submitButton)
                .setBottomPadding(insets.bottom + 12.dp)
        }
    }


    fun title(@StringRes resId: Int) = apply {
        contentView.findViewById<MediumBoldTextView>(R.id.title).setText(resId)
    }

    fun hint(@StringRes resId: Int) = apply {
        contentView.findViewById<AppCompatTextView>(R.id.hint).setText(resId)
    }

    /**
     * Stores the callback's result with setRaw and redraws the rows. This method does not call
     * onSelect, so the submit button's enabled state is left as it was.
     */
    fun withValue(callback: () -> CancelReasonInfo) = apply {
        selected.setRaw(callback())
        adapter.notifyDataSetChanged()
    }

    fun withAction(action: (CancelReasonInfo) -> Unit) = apply {
        this.action = action
    }

    fun withItems(items: List<CancelReasonInfo>) = apply {
        adapter.refresh = true
        adapter.collection = items
    }

    /**
     * Submit is enabled only for a non-empty reason. The whole list is redrawn so every row is
     * bound again against the new selection.
     */
    internal fun onSelect(item: CancelReasonInfo) {
        contentView?.findViewById<AppCompatTextView>(R.id.submitButton)
            ?.isEnabled = item.isNotEmpty()
        adapter.notifyDataSetChanged()
    }

}
