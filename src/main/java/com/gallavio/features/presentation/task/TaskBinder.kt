/*
 * Renders one TaskInfo into a task-center list row and wires the row's action button to the
 * supplied callback. The row's enabled state, progress bar, action label, padding and optional
 * extra line all come from the item's completion, claim, step and extra fields.
 */
package com.gallavio.features.presentation.task

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.features.domain.bean.TaskInfo
import kotlinx.android.synthetic.main.layout_fragment_task_center_item.view.*

class TaskBinder(private val clickListener: (TaskInfo) -> Unit) :
    BaseItemBinder<TaskInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_task_center_item

    override fun bind(itemView: View, item: TaskInfo, position: Int) {
        // Completed tasks disable the icon, the credits and the action button together.
        val activated = !item.hasComplete
        itemView.icon.isEnabled = activated
        itemView.credits.text = "+${item.credits}"
        itemView.credits.isEnabled = activated
        itemView.title.text = item.title
        itemView.description.text = item.description
        // The progress bar appears only for multi-step tasks. For example, step 2 of totalStep 3
        // shows "2/3" with 12dp bottom padding, while totalStep 1 hides the bar and pads 20dp.
        if (item.totalStep > 1) {
            itemView.progressPanel.visible()
            itemView.progress.setTotalStep(item.step, item.totalStep)
            itemView.textProgress.text = "${item.step}/${item.totalStep}"
            itemView.contentPanel.setBottomPadding(12.dp)
        } else {
            itemView.progressPanel.gone()
            itemView.contentPanel.setBottomPadding(20.dp)
        }
        itemView.actionButton.isEnabled = activated
        itemView.actionButton.click { clickListener(item) }
        when {
            item.hasClaimed() -> {
                when {
                    item.hasComplete -> {
                        itemView.actionButton.isActivated = false
                        itemView.actionButton.setText(R.string.action_complete)
                    }
                    item.hasFinished() -> {
                        itemView.actionButton.isActivated = true
                        itemView.actionButton.setText(R.string.action_receive_rewards)
                    }
                    else -> {
                        itemView.actionButton.isActivated = false
                        itemView.actionButton.setText(R.string.action_to_complete)
                    }
                }
            }
            else -> {
                itemView.actionButton.isActivated = false
                itemView.actionButton.setText(R.string.action_pick_task)
            }
        }
        // A non-empty extra overrides the bottom padding set above with 6dp. The extra view is
        // explicitly shown or hidden on every bind.
        if (item.extra.isNotEmpty()) {
            itemView.extra.visible()
            itemView.extra.text = item.extra(itemView.context)
            itemView.contentPanel.setBottomPadding(6.dp)
        } else itemView.extra.gone()
    }
}
