/*
 * Binds one feedback-type row into a list and marks it selected by setting the name view's
 * activated flag when its position equals the shared selected index. A tap writes that row's
 * position into the ObservableData passed to the constructor. Every row bound by one binder
 * instance shares it, so only one index is selected at a time.
 */
package com.gallavio.features.presentation.feedback

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.FeedbackTypeInfo

class FeedbackTypeBinder(private val selected: ObservableData<Int>) : BaseItemBinder<FeedbackTypeInfo> {

	override fun layoutId() = R.layout.layout_fragment_settings_feedback_type_item

	override fun bind(itemView: View, item: FeedbackTypeInfo, position: Int) {
		itemView.findViewById<AppCompatTextView>(R.id.name).text = item.name
		// For example, when selected.value is 2, only the row at position 2 is activated.
		itemView.findViewById<AppCompatTextView>(R.id.name).isActivated = selected.value == position

		itemView.click { selected.value = position }
	}

	// Partial rebind: only refresh the selection state when the selected type changed
	override fun bind(itemView: View, item: FeedbackTypeInfo, payloads: List<Any>, position: Int) {
		// Only the first payload is read. Any other payload value leaves the row unchanged.
		when (payloads[0]) {
			PayloadsType.FeedbackTypeChanged -> {
				itemView.findViewById<AppCompatTextView>(R.id.name).isActivated = selected.value == position
			}
		}
	}
}
