/*
 * Runs a salinity calculator screen: the user enters tank length, width and depth plus a
 * concentration, and picks per-thousand or percent from a popup, which the observable unit
 * property mirrors into the unit label. Pressing calculate continues only if each field's
 * checkFloat passes, in order. It then builds a SalinityInfo, saves it as a Salinity tools record
 * and opens the result screen from the async callback. Input limits are attached to the four
 * fields when the view is set up and detached from the same fields in onDestroyView, so the two
 * lists must stay in step.
 */
package com.gallavio.features.presentation.tools

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.popup.OptionsMenuPopup
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.NumberInputLimit
import com.gallavio.core.utils.checkFloat
import com.gallavio.core.utils.trimText
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.domain.bean.ToolsType
import com.gallavio.features.domain.usecase.SaveToolsRecord
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * The url given here is the same string that path() returns; change both together.
 */
@FragmentDestination(url = "tools/salinity/calculate", group = "tools")
class ToolsSalinityFragment : BaseFragment() {

    /**
     * Injected before use; the calculate click calls it to store each computed record.
     */
    @Inject
    lateinit var saveToolsRecord: SaveToolsRecord

    /**
     * A single instance is shared by the length, width and depth fields, while concentration gets
     * its own instance below.
     */
    private val limit by lazy {
        NumberInputLimit(4, 2)
    }

    private val concentrationLimit by lazy {
        NumberInputLimit(2, 2)
    }

    // 1000 = thousandth ratio, 100 = percentage
    var unit: Int by Delegates.observable(1000) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            // Runs only when the value actually changes, so picking the current unit again leaves
            // the label untouched. Example: from 1000, choosing percent sets 100 and shows the
            // percentage text. The setter calls requireView, so unit should only be assigned while
            // the view exists.
            if (newValue == 1000) {
                requireView().findViewById<AppCompatTextView>(R.id.unitText).setText(R.string.text_thousandth_ratio)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.unitText).setText(R.string.text_percentage)
            }
        }
    }

    private val unitPopup: OptionsMenuPopup by lazy {
        OptionsMenuPopup(this) {
            // The cancel entry matches neither branch, so choosing it leaves unit as it was.
            when (it.label) {
                R.string.text_percentage_short -> {
                    unit = 100
                }

                R.string.text_thousandth_ratio_short -> {
                    unit = 1000
                }
            }
        }.itemList(
            listOf(
                MenuItemInfo.Options(R.string.text_percentage_short),
                MenuItemInfo.Options(R.string.text_thousandth_ratio_short),
                MenuItemInfo.Options(R.string.action_cancel)
            )
        )
    }

    override fun layoutId(): Int = R.layout.layout_fragment_tools_salinity

    override fun path(): String = "tools/salinity/calculate"

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive when no view exists, so the padding is applied only when one is
        // present.
        if (view != null) {
            requireView().findViewById<View>(R.id.toolbar).setTopPadding(insets.top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        // The toolbar back button and the system back action both navigate up.
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_tools_salinity_calculate)
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).setText(R.string.text_history)
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarButton).click {
            // Hidden before navigating so the keyboard does not stay open over the history screen.
            hideKeyboard()
            navigator.toToolsHistoryFragment(this, ToolsType.Salinity)
        }
        // Each attach here has a matching detach in onDestroyView on the same field.
        limit.attachTo(requireView().findViewById<ExtendedEditText>(R.id.etLength))
        limit.attachTo(requireView().findViewById<ExtendedEditText>(R.id.etWidth))
        limit.attachTo(requireView().findViewById<ExtendedEditText>(R.id.etDepth))
        concentrationLimit.attachTo(requireView().findViewById<ExtendedEditText>(R.id.etConcentration))
        // Focus and keyboard start on the first field so input can begin at once.
        requireView().findViewById<ExtendedEditText>(R.id.etLength).requestFocus()
        requireView().findViewById<ExtendedEditText>(R.id.etLength).showKeyboard()

        requireView().findViewById<AppCompatTextView>(R.id.unitText).click {
            unitPopup.showPopupWindow()
        }

        requireView().findViewById<MediumBoldTextView>(R.id.actionCalculate).click {
            // Checks run from outermost to innermost; the first field that fails stops the
            // calculation, and later fields are not checked.
            if (requireView().findViewById<ExtendedEditText>(R.id.etLength).checkFloat(R.string.label_fish_tank_length_short)) {
                if (requireView().findViewById<ExtendedEditText>(R.id.etWidth).checkFloat(R.string.label_fish_tank_width_short)) {
                    if (requireView().findViewById<ExtendedEditText>(R.id.etDepth).checkFloat(R.string.label_fish_tank_depth_short)) {
                        if (requireView().findViewById<ExtendedEditText>(R.id.etConcentration).checkFloat(R.string.label_concentration_short)) {
                            // The fields are parsed with toFloat only after every check has
                            // passed, and the unit in effect at click time is stored with them.
                            val info = SalinityInfo(
                                requireView().findViewById<ExtendedEditText>(R.id.etLength).trimText().toFloat(),
                                requireView().findViewById<ExtendedEditText>(R.id.etWidth).trimText().toFloat(),
                                requireView().findViewById<ExtendedEditText>(R.id.etDepth).trimText().toFloat(),
                                requireView().findViewById<ExtendedEditText>(R.id.etConcentration).trimText().toFloat(),
                                unit
                            )
                            // The result screen opens from the callback given to async, not
                            // directly after this call, so it follows the save.
                            saveToolsRecord(
                                SaveToolsRecord.Params(
                                    ToolsType.Salinity,
                                    info,
                                    info.description(requireContext())
                                )
                            ).async(this@ToolsSalinityFragment) {
                                navigator.toResultSalinityFragment(
                                    this@ToolsSalinityFragment,
                                    info
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen pauses, including when it is left for another
        // screen.
        hideKeyboard()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the limits from the same fields and instances they were attached to in
        // initializeViews.
        limit.detachFrom(requireView().findViewById<ExtendedEditText>(R.id.etLength))
        limit.detachFrom(requireView().findViewById<ExtendedEditText>(R.id.etWidth))
        limit.detachFrom(requireView().findViewById<ExtendedEditText>(R.id.etDepth))
        concentrationLimit.detachFrom(requireView().findViewById<ExtendedEditText>(R.id.etConcentration))
    }
}
