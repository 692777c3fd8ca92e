/*
 * Collects a tank's length, width and depth, checks them, records the calculation in history and
 * then opens the glass thickness result page. One NumberInputLimit instance is shared by the three
 * input fields: it is attached when the view is set up and detached in onDestroyView. On the
 * Calculate tap, each field is checked in turn, the values are parsed into a GlassThicknessInfo,
 * and that object is passed to SaveToolsRecord. The result screen opens only from the callback
 * that runs once the save completes.
 */
package com.gallavio.features.presentation.tools

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.NumberInputLimit
import com.gallavio.core.utils.checkFloat
import com.gallavio.core.utils.trimText
import com.gallavio.features.domain.bean.ToolsType
import com.gallavio.features.domain.usecase.SaveToolsRecord
import javax.inject.Inject

/**
 * Route and path() return the same string; keep them matching.
 */
@FragmentDestination(group = "tools", url = "tools/glass_thickness/calculate")
class ToolsGlassThicknessFragment: BaseFragment() {

    override fun layoutId(): Int {
        return R.layout.layout_fragment_tools_glass_thickness
    }

    override fun path(): String {
        return "tools/glass_thickness/calculate"
    }

    /**
     * Only the top inset is applied here, to the toolbar; unlike the tools list, no bottom padding
     * is set.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.let {
            val toolbar = it.findViewById<View>(R.id.toolbar)
            toolbar.setTopPadding(insets.top)
        }
    }

    /**
     * Field injection; it must be populated before Calculate is tapped, since the click handler
     * invokes it.
     */
    @Inject
    lateinit var saveToolsRecord: SaveToolsRecord

    /**
     * A single lazy instance attached to all three fields; its constructor arguments define the
     * input limits it enforces.
     */
    private val limit: NumberInputLimit by lazy {
        NumberInputLimit(4, 2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        setOnBackPressed {
            findNavController().navigateUp()
        }

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
            .setText(R.string.title_tools_glass_thickness_calculate)

        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton)
            .setText(R.string.text_history)

        // The keyboard is hidden before leaving so it does not stay open over the history screen,
        // which receives the GlassThickness type.
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).click {
            hideKeyboard()
            navigator.toToolsHistoryFragment(this, ToolsType.GlassThickness)
        }

        limit.attachTo(requireView().findViewById<ExtendedEditText>(R.id.etLength))
        limit.attachTo(requireView().findViewById<ExtendedEditText>(R.id.etWidth))
        limit.attachTo(requireView().findViewById<ExtendedEditText>(R.id.etDepth))

        // Length gets focus and the keyboard on entry because it is the first field.
        requireView().findViewById<ExtendedEditText>(R.id.etLength).requestFocus()
        requireView().findViewById<ExtendedEditText>(R.id.etLength).showKeyboard()

        // Checks run in order length, width, depth and stop at the first failure. The toFloat
        // calls below run only once all three checkFloat calls have returned true.
        requireView().findViewById<MediumBoldTextView>(R.id.actionCalculate).click {
            if (!requireView().findViewById<ExtendedEditText>(R.id.etLength).checkFloat(
                    R.string.label_fish_tank_length_short)) {
                return@click
            }
            if (!requireView().findViewById<ExtendedEditText>(R.id.etWidth).checkFloat(
                    R.string.label_fish_tank_width_short)) {
                return@click
            }
            if (!requireView().findViewById<ExtendedEditText>(R.id.etDepth).checkFloat(
                    R.string.label_fish_tank_depth_short)) {
                return@click
            }

            val info = GlassThicknessInfo(
                requireView().findViewById<ExtendedEditText>(R.id.etLength).trimText().toFloat(),
                requireView().findViewById<ExtendedEditText>(R.id.etWidth).trimText().toFloat(),
                requireView().findViewById<ExtendedEditText>(R.id.etDepth).trimText().toFloat()
            )
            // Save the calculation to history, then open the result page
            saveToolsRecord(
                SaveToolsRecord.Params(
                    type = ToolsType.GlassThickness, data = info, description = info.description(requireContext())
                )
            ).async(this) {
                // Runs inside the async completion, so navigation waits for the record to be
                // saved, and the same info object is both stored and shown.
                navigator.toResultGlassThicknessFragment(this, info)
            }
        }
    }

    /**
     * Hiding the keyboard whenever the screen pauses, including when it moves to the result or
     * history page.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * Undoes the three attachTo calls made in initializeViews, for the same fields.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        limit.detachFrom(requireView().findViewById<ExtendedEditText>(R.id.etLength))
        limit.detachFrom(requireView().findViewById<ExtendedEditText>(R.id.etWidth))
        limit.detachFrom(requireView().findViewById<ExtendedEditText>(R.id.etDepth))
    }
}
