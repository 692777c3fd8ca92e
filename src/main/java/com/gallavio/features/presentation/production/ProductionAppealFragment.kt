/*
 * Lets the user submit an appeal reason for a production whose integer id arrives in the fragment
 * arguments. The reason field accepts at most 50 characters, and the submit button is enabled only
 * while the trimmed text has at least two characters. Submitting runs the ProductionAppeal use
 * case through async; on success it shows a toast and navigates back. While the soft keyboard is
 * open, the scrollable content moves with the bottom layout. Window insets become the toolbar's
 * top margin and the root's bottom padding. Callers should build the arguments with the
 * companion's arguments function.
 */
package com.gallavio.features.presentation.production

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.hideKeyboard
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.trimText
import com.gallavio.features.domain.usecase.ProductionAppeal
import javax.inject.Inject

@FragmentDestination(
    url = "productionAppeal"
)
class ProductionAppealFragment : BaseFragment() {
    override fun path() = "productionAppeal"

    override fun layoutId() = R.layout.layout_fragment_production_appeal

    @Inject
    lateinit var appeal: ProductionAppeal

    /**
     * The id is read lazily, on first use at submit time. It throws only when the fragment has no
     * arguments bundle, because Bundle.getInt returns 0 for a missing key.
     */
    private val productionId by lazy {
        arguments?.getInt(PARAMS_PRODUCTION_ID) ?: throw IllegalArgumentException("Need params $PARAMS_PRODUCTION_ID")
    }

    /**
     * The top inset pushes the toolbar below the status bar, and the bottom inset pads the whole
     * root view.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.apply {
            findViewById<View>(R.id.toolbar).setTopMargin(insets.top)
            setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click { findNavController().navigateUp() }
        // Move the content along with the soft keyboard and reset it once the keyboard closes
        requireView().findViewById<LinearLayout>(R.id.bottomLayout).adjustForInputMethod(0) { translationY, isOpening ->
            view?.apply {
                // Any running reset animation is cancelled first so that it cannot overwrite the
                // offset set below.
                requireView().findViewById<NestedScrollView>(R.id.contentLayout).animate().cancel()

                if (isOpening) {
                    requireView().findViewById<NestedScrollView>(R.id.contentLayout).translationY = translationY
                } else {
                    // When the keyboard closes, the content eases back to its resting position
                    // over 100 ms.
                    requireView().findViewById<NestedScrollView>(R.id.contentLayout).animate().translationY(0f).setDuration(100).start()
                }
            }
        }
        val maxInputLength = 50
        requireView().findViewById<AppCompatEditText>(R.id.reasonInput).apply {
            // The filter stops the text from growing past 50 characters.
            filters = arrayOf(InputFilter.LengthFilter(maxInputLength))
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A trimmed length of at least two is required; for example, " a " trims to
                    // "a" (length 1) and leaves the button disabled, while "ab" enables it.
                    requireView().findViewById<MediumBoldTextView>(R.id.submitButton).isEnabled = requireView().findViewById<AppCompatEditText>(R.id.reasonInput).trimText().length >= 2
                    // Any edit that leaves the text at exactly 50 characters shows the limit
                    // warning again.
                    if (requireView().findViewById<AppCompatEditText>(R.id.reasonInput).length() >= maxInputLength) {
                        toast(
                            getString(
                                R.string.warning_exceed_max_limit_format,
                                String.empty(),
                                maxInputLength
                            )
                        )
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }


            })
        }
        requireView().findViewById<MediumBoldTextView>(R.id.submitButton).apply {
            // The initial state is set here because the watcher only runs after the text changes.
            isEnabled = requireView().findViewById<AppCompatEditText>(R.id.reasonInput).trimText().length >= 2
            click {
                // The reason is sent trimmed.
                appeal(ProductionAppeal.Params(productionId, requireView().findViewById<AppCompatEditText>(R.id.reasonInput).trimText())).async(this@ProductionAppealFragment) {
                    toast(R.string.text_appeal_success)
                    findNavController().navigateUp()
                }
            }
        }
    }

    /**
     * Hiding the fragment also dismisses the keyboard opened for the reason field.
     */
    override fun onHidden() {
        super.onHidden()
        hideKeyboard()
    }

    override fun hideKeyboard() {
        requireView().findViewById<AppCompatEditText>(R.id.reasonInput).hideKeyboard()
    }

    companion object {
        private const val PARAMS_PRODUCTION_ID = "productionId"

        /**
         * Stores the id under the same key that productionId reads from.
         */
        fun arguments(productionId: Int): Bundle {
            return bundleOf(PARAMS_PRODUCTION_ID to productionId)
        }
    }
}
