/*
 * Acts as the dialog for a pickerview picker by hosting the picker's view inside a bottom popup.
 * The picker calls onCreate to insert its view below the title and wire the cancel and confirm
 * buttons, and it calls showDialog to display the popup. The title, fontSize and textColor methods
 * return this so they can be chained. Automatic showing and adjusting of the input method are
 * switched off when the popup is built.
 */
package com.gallavio.core.ui.popup

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.getDp
import com.gallavio.core.extension.setPaddingVertical
import com.gallavio.core.ui.widget.MediumBoldTextView
import org.jaaksi.pickerview.dialog.IPickerDialog
import org.jaaksi.pickerview.picker.BasePicker

class PickerPopup(context: Context) : BottomPopup<PickerPopup>(context), IPickerDialog {

    init {
        setAutoShowInputMethod(false)
        setAdjustInputMethod(false)
    }

    override fun layoutId() = R.layout.layout_popup_picker

    /**
     * The cast requires the layout root to be a ViewGroup, or it throws ClassCastException. The
     * picker view is constrained top-to-bottom to a title id from com.lihang's R.
     */
    override fun onCreate(picker: BasePicker) {
        val contentView = contentView
        val parent = contentView as ViewGroup
        val view = picker.view()
        val lp = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        lp.topToBottom = com.lihang.R.id.title
        parent.addView(view, lp)

        picker.view().setPaddingVertical(40.getDp())

        contentView.findViewById<MediumBoldTextView>(R.id.cancel).click {
            dismiss()
        }
        // Confirm dismisses the popup before calling picker.onConfirm, whereas cancel only
        // dismisses, so no selection is delivered.
        contentView.findViewById<MediumBoldTextView>(R.id.confirm).click {
            dismiss()
            picker.onConfirm()
        }
    }

    fun title(@StringRes resId: Int): PickerPopup {
        contentView.findViewById<AppCompatTextView>(R.id.title).setText(resId)
        return this
    }

    /**
     * Applies one size to the title and both buttons, using TextView's textSize units (sp).
     */
    fun fontSize(size: Float): PickerPopup {
        contentView.findViewById<AppCompatTextView>(R.id.title).textSize = size
        contentView.findViewById<MediumBoldTextView>(R.id.cancel).textSize = size
        contentView.findViewById<MediumBoldTextView>(R.id.confirm).textSize = size
        return this
    }

    fun textColor(@ColorInt titleColor: Int, @ColorInt buttonColor: Int): PickerPopup {
        contentView.findViewById<AppCompatTextView>(R.id.title).setTextColor(titleColor)
        contentView.findViewById<MediumBoldTextView>(R.id.cancel).setTextColor(buttonColor)
        contentView.findViewById<MediumBoldTextView>(R.id.confirm).setTextColor(buttonColor)
        return this
    }

    override fun showDialog() {
        showPopupWindow()
    }
}
