/*
 * Shows a computed glass thickness and the dimensions behind it. A caller builds the argument
 * Bundle with arguments(), and the lazy args reads the GlassThicknessInfo back from it.
 * initializeViews then fills the toolbar and text views once onViewCreated has run. The toolbar
 * back button and system back both navigate up, and the toolbar button opens the history filtered
 * to the glass-thickness tool.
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
import kotlinx.android.synthetic.main.layout_fragment_result_glass_thickness.*
import kotlinx.android.synthetic.main.layout_fragment_result_glass_thickness.view.*

@FragmentDestination(url = "tools/glass_thickness/result", group = "tools")
class ResultGlassThicknessFragment : BaseFragment() {

    companion object {
        private const val PARAMS_ARGUMENT = "argument"

        fun arguments(argument: GlassThicknessInfo): Bundle = bundleOf(PARAMS_ARGUMENT to argument)
    }

    // Resolved on first access, which happens in initializeViews. If the fragment was opened
    // without a bundle or without this key, that first access throws IllegalArgumentException.
    private val args: GlassThicknessInfo by lazy {
        arguments?.getParcelable<GlassThicknessInfo>(PARAMS_ARGUMENT)
            ?: throw IllegalArgumentException("Need params argument")
    }

    override fun layoutId(): Int = R.layout.layout_fragment_result_glass_thickness

    // view is null before the view exists and after it is destroyed, so insets arriving then are
    // skipped rather than dereferenced.
    override fun onInsetsChanged(insets: Rect) {
        view?.let { it.toolbar.setTopPadding(insets.top) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    // Returns the same string as the url in the FragmentDestination annotation.
    override fun path(): String = "tools/glass_thickness/result"

    private fun initializeViews() {
        backButton.click { findNavController().navigateUp() }
        setOnBackPressed { findNavController().navigateUp() }
        toolbarTitle.setText(R.string.title_tools_glass_thickness_calculate)
        toolbarButton.setText(R.string.text_history)
        toolbarButton.click { navigator.toToolsHistoryFragment(this, ToolsType.GlassThickness) }
        // The thickness is recomputed from depth here, because only the dimensions travel in the
        // Bundle.
        val result = args.result.format("%.2f")
        glassThickness.text = "$result" + "cm"
        depth.text = getString(R.string.text_depth_count, args.depth.format("%.2f"))
        width.text = getString(R.string.text_width_count, args.width.format("%.2f"))
        length.text = getString(R.string.text_length_count, args.length.format("%.2f"))
    }
}
