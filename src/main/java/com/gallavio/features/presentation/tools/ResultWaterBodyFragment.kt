/*
 * Shows a finished water volume calculation in the same way as the salinity result screen. A
 * WaterBodyInfo passed through arguments() is read lazily, and its getResult() value and
 * dimensions are written into the layout. The toolbar button opens the history filtered to
 * ToolsType.WaterBody. The toolbar back button and the system back press both navigate up, and
 * window insets pad the toolbar top.
 */
package com.gallavio.features.presentation.tools

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.format
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ToolsType

/**
 * @description 水体体积测算结果
 */
@FragmentDestination(group = "tools", url = "tools/water_body/result")
class ResultWaterBodyFragment : BaseFragment() {
    companion object {
        private const val PARAMS_ARGUMENT = "argument"
        /**
         * Builds the only bundle that args can read. Navigating here without it makes the first
         * access to args throw.
         */
        fun arguments(argument: WaterBodyInfo) = bundleOf(PARAMS_ARGUMENT to argument)
    }
    override fun layoutId() = R.layout.layout_fragment_result_water_body
    /**
     * Read on first access in initializeViews. Null arguments, or no WaterBodyInfo under the key,
     * throw IllegalArgumentException.
     */
    private val args by lazy {
        arguments?.getParcelable<WaterBodyInfo>(PARAMS_ARGUMENT) ?: throw
            IllegalArgumentException("Need params $PARAMS_ARGUMENT")
    }

    override fun onInsetsChanged(insets: Rect) {
        // requireView throws when no view exists, so insets delivered at that time are dropped.
        if (view == null) {
            return
        }
        requireView().findViewById<View>(R.id.toolbar)
            .setTopPadding(insets.top)
    }

    /**
     * Matches the url given in the FragmentDestination annotation.
     */
    override fun path() = "tools/water_body/result"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click { findNavController().navigateUp() }
        // The system back press is routed to the same navigateUp call as the toolbar back button.
        setOnBackPressed { findNavController().navigateUp() }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_tools_water_body_calculate)
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).setText(R.string.text_history)
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).click {
            navigator.toToolsHistoryFragment(this, ToolsType.WaterBody)
        }
        // One formatted value feeds both the liters label and the kilograms label, so the two
        // always show the same number.
        val result = args.getResult().format("%.2f")
        requireView().findViewById<MediumBoldTextView>(R.id.waterCapacity).text = "${result}L"
        requireView().findViewById<MediumBoldTextView>(R.id.waterWeight).text = "${result}kg"
        // Each dimension is formatted with the "%.2f" pattern before it is inserted into its
        // string resource.
        requireView().findViewById<AppCompatTextView>(R.id.depth).text =
            getString(R.string.text_depth_count, args.depth.format("%.2f"))
        requireView().findViewById<AppCompatTextView>(R.id.width).text =
            getString(R.string.text_width_count, args.width.format("%.2f"))
        requireView().findViewById<AppCompatTextView>(R.id.length).text =
            getString(R.string.text_length_count, args.length.format("%.2f"))
    }

}
