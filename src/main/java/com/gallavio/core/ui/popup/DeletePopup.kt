/*
 * Shows a bottom confirmation popup with a cancel button and a delete button. Callers chain
 * message(...) and withDeleteAction(...), which both return the same popup. The stored action runs
 * only from the delete button, inside the block handed to dismissWith.
 */
package com.gallavio.core.ui.popup

import android.content.Context
import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.core.extension.click
import kotlinx.android.synthetic.main.layout_popup_bottom_alert_delete.view.*

class DeletePopup(context: Context) : BottomPopup<DeletePopup>(context) {

    // Read when the delete button is clicked, not at init, so withDeleteAction can be called after
    // construction. If it is never set, delete only dismisses.
    private var deleteAction: (() -> Unit)? = null

    init {
        setAutoShowInputMethod(false)
        setAdjustInputMethod(true)

        contentView.apply {
            cancelButton.click {
                dismiss()
            }

            deleteButton.click {
                dismissWith {
                    deleteAction?.invoke()
                }
            }
        }
    }

    fun message(@StringRes resId: Int) = apply {
        contentView?.apply {
            this.message?.setText(resId)
        }
    }

    fun message(text: String) = apply {
        contentView?.apply {
            this.message?.text = text
        }
    }

    fun withDeleteAction(action: () -> Unit) = apply {
        deleteAction = action
    }

    override fun layoutId(): Int = R.layout.layout_popup_bottom_alert_delete
}
