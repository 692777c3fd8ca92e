/*
 * Screen for the water body calculation: three numeric fields (length, width, depth) share one
 * input limiter, are checked in order, and are turned into a WaterBodyInfo. That WaterBodyInfo is
 * saved as a tool record and then passed to the result screen. The toolbar offers back navigation
 * and a history list filtered to ToolsType.WaterBody. The limiter is attached in initializeViews
 * and detached in onDestroyView, so each view lifecycle pairs one attach with one detach per
 * field.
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

@FragmentDestination(url = "tools/water_body/calculate", group = "tools")
class ToolsWaterBodyFragment : BaseFragment() {

    /**
     * One limiter instance is shared by all three fields and created only on first use in
     * initializeViews.
     */
    private val limit: NumberInputLimit by lazy { NumberInputLimit(4, 2) }

    @Inject
    lateinit var saveToolsRecord: SaveToolsRecord

    override fun path(): String {
        return "tools/water_body/calculate"
    }

    /**
     * Insets can arrive when no view exists, and requireView would throw then, so the toolbar
     * padding is applied only while the view is present.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_tools_water_body
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    /**
     * The back arrow and the system back press both call navigateUp, so both leave the screen the
     * same way.
     */
    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_tools_water_body_calculate)
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).setText(R.string.text_history)
        // The keyboard is hidden before leaving so it does not stay open over the history screen.
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).click {
            hideKeyboard()
            navigator.toToolsHistoryFragment(this, ToolsType.WaterBody)
        }

        limit.attachTo(requireView().findViewById(R.id.etLength))
        limit.attachTo(requireView().findViewById(R.id.etWidth))
        limit.attachTo(requireView().findViewById(R.id.etDepth))
        // Focus starts on the length field, the first of the three checked on calculate.
        requireView().findViewById<ExtendedEditText>(R.id.etLength).requestFocus()
        requireView().findViewById<ExtendedEditText>(R.id.etLength).showKeyboard()

        // The checks are nested, so the width check runs only if length passed and depth only if
        // both passed; any failing field stops the chain and nothing is saved.
        requireView().findViewById<MediumBoldTextView>(R.id.actionCalculate).click {
            if (requireView().findViewById<ExtendedEditText>(R.id.etLength).checkFloat(R.string.label_fish_tank_length_short)) {
                if (requireView().findViewById<ExtendedEditText>(R.id.etWidth).checkFloat(R.string.label_fish_tank_width_short)) {
                    if (requireView().findViewById<ExtendedEditText>(R.id.etDepth).checkFloat(R.string.label_fish_tank_depth_short)) {
                        // toFloat runs only after checkFloat has accepted the same trimmed text.
                        val length = requireView().findViewById<ExtendedEditText>(R.id.etLength).trimText().toFloat()
                        val width = requireView().findViewById<ExtendedEditText>(R.id.etWidth).trimText().toFloat()
                        val height = requireView().findViewById<ExtendedEditText>(R.id.etDepth).trimText().toFloat()
                        // The depth field's value becomes WaterBodyInfo.depth.
                        WaterBodyInfo(length, width, height).let { info ->
                            val params = SaveToolsRecord.Params(type = ToolsType.WaterBody, data = info, description = info.description(requireContext()))
                            // Navigation to the result runs in the callback given to async after
                            // the save call, so the saved description and the shown result come
                            // from the same info.
                            saveToolsRecord.invoke(params).async(this) {
                                navigator.toResultWaterBodyFragment(this, info)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Hides the keyboard whenever the screen pauses, for example when another screen covers it.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the same three fields that initializeViews attached, while the view is still
        // reachable.
        limit.detachFrom(requireView().findViewById(R.id.etLength))
        limit.detachFrom(requireView().findViewById(R.id.etWidth))
        limit.detachFrom(requireView().findViewById(R.id.etDepth))
    }

}
