/*
 * Shows a wattage range and a best wattage for a tank, along with the dimensions they came from. A
 * caller packs a LightingWattageInfo with arguments(), and the lazy args unpacks it when
 * initializeViews first reads it after onViewCreated. Both the toolbar back button and system back
 * navigate up. The toolbar button opens the history for the lighting-wattage tool.
 */
package com.gallavio.features.presentation.tools

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.format
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.domain.bean.ToolsType
import kotlinx.android.synthetic.main.layout_fragment_result_lighting_wattage.*
import kotlinx.android.synthetic.main.layout_fragment_result_lighting_wattage.view.*

@FragmentDestination(url = "tools/lighting_wattage/result", group = "tools")
class ResultLightingWattageFragment : BaseFragment() {

    companion object {
        private const val PARAMS_ARGUMENT = "argument"

        fun arguments(argument: LightingWattageInfo): Bundle = bundleOf(PARAMS_ARGUMENT to argument)
    }

    // Read lazily on first use in initializeViews. A missing bundle or key makes that first read
    // throw IllegalArgumentException instead of showing empty values.
    private val args: LightingWattageInfo by lazy {
        arguments?.getParcelable<LightingWattageInfo>(PARAMS_ARGUMENT)
            ?: throw IllegalArgumentException("Need params argument")
    }

    override fun layoutId(): Int = R.layout.layout_fragment_result_lighting_wattage

    // view is null outside the view's lifetime, so insets delivered then are ignored.
    override fun onInsetsChanged(insets: Rect) {
        view?.let { it.toolbar.setTopPadding(insets.top) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    // Returns the same string as the url in the FragmentDestination annotation.
    override fun path(): String = "tools/lighting_wattage/result"

    private fun initializeViews() {
        backButton.click { findNavController().navigateUp() }
        setOnBackPressed { findNavController().navigateUp() }
        toolbarTitle.setText(R.string.title_tools_lighting_wattage_calculate)
        toolbarButton.setText(R.string.text_history)
        toolbarButton.click { navigator.toToolsHistoryFragment(this, ToolsType.LightingWattage) }
        // total and best were already computed when the info object was rebuilt from the parcel,
        // so they are only formatted here.
        val lower = args.total.lower.format("%.2f")
        val upper = args.total.upper.format("%.2f")
        val best = args.best.format("%.2f")
        // The range renders as lower, "w~", upper, "w"; for a 36-to-72 range both bounds appear
        // with a w unit and a tilde between them.
        totalPower.text = "$lower" + "w~" + "$upper" + "w"
        bestPower.text = "$best" + "w"
        depth.text = getString(R.string.text_depth_count, args.depth.format("%.2f"))
        width.text = getString(R.string.text_width_count, args.width.format("%.2f"))
        length.text = getString(R.string.text_length_count, args.length.format("%.2f"))
    }
}
