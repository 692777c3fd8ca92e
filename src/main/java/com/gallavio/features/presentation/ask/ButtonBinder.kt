/*
 * Shows one submit-button row in a list: the binder supplies the row layout, and each bind hooks
 * the injected callback to that row's submitButton.
 */
package com.gallavio.features.presentation.ask

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.EmptyInfo

class ButtonBinder(
    private val clickListener: () -> Unit
) : BaseItemBinder<EmptyInfo> {
    override fun layoutId(): Int = R.layout.layout_fragment_ask_ticket_button

    /**
     * The EmptyInfo item and position are unused; every bind of this row installs the same
     * callback.
     */
    override fun bind(itemView: View, item: EmptyInfo, position: Int) {
        val view = itemView.findViewById<AppCompatTextView>(R.id.submitButton)
        view.click {
            clickListener()
        }
    }
}
