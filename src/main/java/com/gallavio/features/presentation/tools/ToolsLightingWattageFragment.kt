/*
 * Screen that takes three tank dimensions, checks them, saves a lighting-wattage record and then
 * opens the result screen. initializeViews, called from onViewCreated, wires up the toolbar, back
 * handling, input limits and the calculate action. One NumberInputLimit instance is attached to
 * all three fields there and detached in onDestroyView, so those two steps must stay paired.
 * Navigation to the result screen sits in the callback passed to async.
 */
package com.gallavio.features.presentation.tools

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.utils.NumberInputLimit
import com.gallavio.core.utils.checkFloat
import com.gallavio.core.utils.trimText
import com.gallavio.features.domain.bean.ToolsType
import com.gallavio.features.domain.usecase.SaveToolsRecord
import kotlinx.android.synthetic.main.layout_fragment_tools_lighting_wattage.*
import kotlinx.android.synthetic.main.layout_fragment_tools_lighting_wattage.view.*
import javax.inject.Inject

/**
 * The registered url and path() both use the same PATH constant, so they always agree.
 */
@FragmentDestination(url = ToolsLightingWattageFragment.PATH, group = "tools")
class ToolsLightingWattageFragment : BaseFragment() {

    companion object {
        const val PATH = "tools/lighting_wattage/calculate"
    }

    @Inject
    lateinit var saveToolsRecord: SaveToolsRecord

    /**
     * This one lazy instance is shared by all three inputs and lives as long as the fragment does,
     * not just its view.
     */
    private val limit by lazy { NumberInputLimit(4, 2) }


    override fun layoutId(): Int {
        return R.layout.layout_fragment_tools_lighting_wattage
    }

    override fun path(): String {
        return PATH
    }

    /**
     * Pads the toolbar by the top inset; if the view is already gone, view is null and nothing is
     * changed.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.apply {
            toolbar.setTopPadding(insets.top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        backButton.click {
            findNavController().navigateUp()
        }
        // The system back action and the toolbar back button both navigate up, so they behave the
        // same.
        setOnBackPressed {
            findNavController().navigateUp()
        }
        toolbarTitle.setText(R.string.title_tools_lighting_wattage_calculate)

        toolbarButton.setText(R.string.text_history)
        toolbarButton.click {
            // Hides the keyboard before moving to the history screen.
            hideKeyboard()
            navigator.toToolsHistoryFragment(this@ToolsLightingWattageFragment, ToolsType.LightingWattage)
        }

        etLength.also { limit.attachTo(it) }
        etWidth.also { limit.attachTo(it) }
        etDepth.also { limit.attachTo(it) }

        etLength.requestFocus()
        etLength.showKeyboard()

        actionCalculate.click {
            // && stops at the first field that fails checkFloat, so the later fields are not
            // checked after a failure.
            if (etLength.checkFloat(R.string.label_fish_tank_length_short) &&
                etWidth.checkFloat(R.string.label_fish_tank_width_short) &&
                etDepth.checkFloat(R.string.label_fish_tank_depth_short)
            ) {
                // Parsing only runs once all three checks have returned true.
                val info =
                    LightingWattageInfo(etLength.trimText().toFloat(), etWidth.trimText().toFloat(), etDepth.trimText().toFloat())
                // The record holds the tool type, the info and a text description built from it;
                // requireContext throws if the fragment is no longer attached.
                saveToolsRecord.invoke(SaveToolsRecord.Params(ToolsType.LightingWattage, info, info.description(requireContext()))).async(
                    this@ToolsLightingWattageFragment
                ) {
                    // The result screen gets the same info object that was saved.
                    navigator.toResultLightingWattageFragment(this@ToolsLightingWattageFragment, info)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen is paused.
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // limit outlives the view and is attached again to the new fields in onViewCreated, so
        // each destroyed view's fields must be detached here.
        etLength.also { limit.detachFrom(it) }
        etWidth.also { limit.detachFrom(it) }
        etDepth.also { limit.detachFrom(it) }
    }
}
