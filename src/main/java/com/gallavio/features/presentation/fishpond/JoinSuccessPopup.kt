/*
 * Bottom popup shown after a successful join. show puts the given credits into the hint and opens
 * the popup, and its single button only dismisses it.
 */
package com.gallavio.features.presentation.fishpond

import androidx.fragment.app.Fragment
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.ui.popup.BottomPopup
import kotlinx.android.synthetic.main.layout_popup_join_success.view.*

class JoinSuccessPopup(fragment: Fragment) : BottomPopup<JoinSuccessPopup>(fragment) {

    init {
        getContentView().submitButton.click {
            dismiss()
        }
    }

    // The hint is rewritten on each call, so the popup can be reused.
    fun show(credits: Int) {
        with(getContentView()) {
            hint.text = context.getString(R.string.hint_gather_experience_success, credits)
        }
        showPopupWindow()
    }

    override fun layoutId(): Int {
        return R.layout.layout_popup_join_success
    }
}
