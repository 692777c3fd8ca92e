/*
 * Shows a full-screen editor for a short tip tied to one weekday, opened by navigation with the
 * bundle built by arguments(). The weekday's image is shown under a blur, and the text field takes
 * focus and opens the keyboard. OK is enabled only while the trimmed text is non-empty. Confirming
 * sends Event.SetTips with the weekday and trimmed text on RxBus, then navigates up; cancel and
 * back only navigate up.
 */
package com.gallavio.features.presentation.signin

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.load
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseEditFragment
import com.gallavio.core.ui.widget.SimpleTextWatcher
import com.gallavio.core.utils.trimText
import com.gallavio.features.domain.bean.WeekdayInfo
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.android.synthetic.main.layout_fragment_edit_tips.*

@FragmentDestination(group = "sign_in", url = "sign_in/edit_tips")
class EditTipsFragment : BaseEditFragment() {
    // Read on first use; throws if the bundle has no weekday, so the fragment must be opened with
    // arguments().
    private val week: WeekdayInfo by lazy {
        arguments?.getParcelable<WeekdayInfo>(PARAMS_WEEK)
            ?: throw IllegalArgumentException("Need params week")
    }

    private val lastText: String by lazy {
        arguments?.getString(PARAMS_LAST_TEXT) ?: String.empty()
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_edit_tips
    }

    override fun isLightUiState(): Boolean {
        return false
    }

    override fun path(): String {
        return "sign_in/edit_tips"
    }

    // Insets can arrive while no view exists, when the synthetic contentLayout lookup has nothing
    // to find.
    override fun onInsetsChanged(insets: Rect) {
        if (null != view) {
            contentLayout.setPadding(0, insets.top, 0, insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }
        cancelButton.click {
            findNavController().navigateUp()
        }

        image.load(week.image())
        blurView.setupWith(rootLayout)
            .setBlurAlgorithm(RenderScriptBlur(context))
            .setHasFixedTransformationMatrix(false)
            .setBlurRadius(16f)

        okButton.click {
            val tips = editTips.trimText()
            RxBus.send(Event.SetTips(week, tips))
            findNavController().navigateUp()
        }

        editTips.requestFocus()
        editTips.showKeyboard()

        // Sets the starting state, since the watcher below is not attached yet.
        updateButtonState()

        editTips.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
        editTips.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                updateButtonState()
                // The length filter stops input at 50, so this fires on each edit that leaves the
                // text at the cap.
                if (s.length >= 50) {
                    toast(R.string.text_max_length_limit_for_tips)
                }
            }
        })

        // Runs after the watcher is attached, so the prefill re-checks OK; setText passes through
        // the filter, so longer text is cut to 50.
        if (!lastText.isBlank()) {
            editTips.setText(lastText)
        }
    }

    override fun onPause() {
        super.onPause()
        editTips.hideKeyboard()
    }

    private fun updateButtonState() {
        // Whitespace-only text such as "   " trims to empty and disables OK.
        okButton.isEnabled = editTips.trimText().isNotEmpty()
    }

    companion object {
        private const val PARAMS_WEEK = "week"
        private const val PARAMS_LAST_TEXT = "last_text"

        fun arguments(week: WeekdayInfo, lastText: String) = bundleOf(
            PARAMS_WEEK to week,
            PARAMS_LAST_TEXT to lastText
        )
    }
}
