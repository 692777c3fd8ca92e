/*
 * Drives the tank calculators from the main screen by typing sizes, tapping Calculate and reading
 * the result fragment's texts. Water-volume results are then found on the history screen and
 * deleted there. Screens are reached either through the tools list or by a tool's path, and each
 * step waits for its fragment to be on top before going on. The last test checks the info classes'
 * numbers directly, with no screen.
 */
package com.gallavio.tools

import android.widget.TextView
import com.gallavio.R
import com.gallavio.features.domain.bean.ToolsType
import com.gallavio.features.presentation.tools.GlassThicknessInfo
import com.gallavio.features.presentation.tools.LightingWattageInfo
import com.gallavio.features.presentation.tools.ResultGlassThicknessFragment
import com.gallavio.features.presentation.tools.ResultLightingWattageFragment
import com.gallavio.features.presentation.tools.ResultSalinityFragment
import com.gallavio.features.presentation.tools.ResultWaterBodyFragment
import com.gallavio.features.presentation.tools.SalinityInfo
import com.gallavio.features.presentation.tools.ToolsFragment
import com.gallavio.features.presentation.tools.ToolsSalinityFragment
import com.gallavio.features.presentation.tools.ToolsWaterBodyFragment
import com.gallavio.features.presentation.tools.WaterBodyInfo
import com.gallavio.features.presentation.tools.history.ToolsHistoryFragment
import com.gallavio.qa.Screens
import com.gallavio.qa.string
import com.gallavio.qa.tapText
import com.gallavio.qa.typeInto
import com.gallavio.qa.lastToast
import com.gallavio.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    /**
     * Waits for the view before reading it, so a result screen still opening is not read too
     * early; the cast fails if the id is not a TextView.
     */
    private fun text(id: Int) = (AppDriver.waitFor(id) as TextView).text.toString()

    /**
     * Values go to length, width, depth and concentration in that order; zip stops at the shorter
     * list, so three values leave concentration alone and one value writes only the length.
     */
    private fun fill(vararg values: String) =
        listOf(R.id.etLength, R.id.etWidth, R.id.etDepth, R.id.etConcentration).zip(values).forEach { (id, v) -> typeInto(id, v) }

    /** The tank volume from the tools list, kept in the history, then deleted there. */
    @Test
    fun waterBodyResultIsKeptInHistoryAndDeleted() {
        val main = Screens.main()
        main.navigator.toToolsFragment(main)
        Screens.waitTop<ToolsFragment>(main)
        tapText(string(R.string.title_tools_water_body))
        fill("100", "50", "40")
        assertTrue(AppDriver.laidOut(AppDriver.waitFor(R.id.actionCalculate)))
        AppDriver.tap(R.id.actionCalculate)
        val result = Screens.waitTop<ResultWaterBodyFragment>(main)
        // 100 × 50 × 40 is 200000, shown as 200 L (the product over 1000) and as 200 kg of water.
        assertEquals("200L", text(R.id.waterCapacity))
        assertEquals("200kg", text(R.id.waterWeight))

        AppDriver.tap(R.id.toolbarButton)
        Screens.waitTop<ToolsHistoryFragment>(result)
        // The history row is looked for by the same description text the info class builds for
        // these sizes.
        val line = WaterBodyInfo(100f, 50f, 40f).description(RuntimeEnvironment.getApplication())
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.laidOut(AppDriver.findText(line)) })

        // Manage entered (the bottom bar shows) and left, then entered again to delete.
        AppDriver.tap(R.id.toolbarButton)
        // In manage mode the toolbar button reads Cancel; tapping it again goes back to Manage and
        // the delete bar goes away.
        assertEquals(string(R.string.action_cancel), text(R.id.toolbarButton))
        assertTrue(AppDriver.idleUntil { AppDriver.laidOut(AppDriver.find(R.id.deleteButton)) })
        Thread.sleep(600) // the button takes one tap in 500 ms (View.click)
        AppDriver.tap(R.id.toolbarButton)
        assertEquals(string(R.string.action_manage), text(R.id.toolbarButton))
        assertTrue(AppDriver.idleUntil { AppDriver.find<android.view.View>(R.id.deleteButton) == null })
        Thread.sleep(600)
        // Manage once more; select all, delete and the confirming submitButton remove every
        // record, so the row must leave the screen.
        AppDriver.tap(R.id.toolbarButton)
        AppDriver.tap(R.id.selectAll)
        AppDriver.tap(R.id.deleteButton)
        AppDriver.tap(R.id.submitButton)
        // The list is checked after each Screens.passTime(100) call until the row is gone; on
        // timeout the message lists the screen's texts.
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { Screens.passTime(100); AppDriver.findText(line) == null })
    }

    /** One of two records deleted; the gone record leaves the selection, so delete is off again. */
    @Test
    fun deletedRecordLeavesTheSelection() {
        val main = Screens.main()
        main.navigator.toToolsFragment(main)
        Screens.waitTop<ToolsFragment>(main)
        tapText(string(R.string.title_tools_water_body))
        fill("100", "50", "40")
        AppDriver.tap(R.id.actionCalculate)
        Screens.waitTop<ResultWaterBodyFragment>(main)
        // Back from the result to the water-volume form, whose fields are filled again for a
        // second, different record of 200 × 50 × 40.
        AppDriver.tap(R.id.backButton)
        Screens.waitTop<ToolsWaterBodyFragment>(main)
        fill("200", "50", "40")
        // Lets the tap on actionCalculate made just before age past the one-tap window, so this
        // tap is not dropped.
        Thread.sleep(600)
        AppDriver.tap(R.id.actionCalculate)
        val result = Screens.waitTop<ResultWaterBodyFragment>(main)
        AppDriver.tap(R.id.toolbarButton)
        Screens.waitTop<ToolsHistoryFragment>(result)
        val line = WaterBodyInfo(100f, 50f, 40f).description(RuntimeEnvironment.getApplication())
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { AppDriver.laidOut(AppDriver.findText(line)) })
        AppDriver.tap(R.id.toolbarButton)
        // Only the 100 × 50 × 40 record is selected; once it is deleted nothing is selected, so
        // delete must show its plain label and be disabled.
        tapText(line)
        AppDriver.tap(R.id.deleteButton)
        AppDriver.tap(R.id.submitButton)
        assertTrue(AppDriver.texts().toString(), AppDriver.idleUntil { Screens.passTime(100); AppDriver.findText(line) == null })
        val delete = AppDriver.waitFor(R.id.deleteButton) as TextView
        assertEquals(string(R.string.action_delete), delete.text.toString())
        assertTrue(!delete.isEnabled)
    }

    /** Salinity (per mille, the screen's first unit), from the tools list. */
    @Test
    fun salinityResult() {
        val main = Screens.main()
        main.navigator.toToolsFragment(main)
        Screens.waitTop<ToolsFragment>(main)
        tapText(string(R.string.title_tools_salinity))
        Screens.waitTop<ToolsSalinityFragment>(main)
        assertEquals(string(R.string.text_thousandth_ratio), text(R.id.unitText))
        // With per mille as the unit, 100 × 50 × 2 gives 10 L (the product over 1000), and 3 per
        // 1000 of that is the 0.03 kg checked below.
        fill("100", "50", "2", "3")
        assertTrue(AppDriver.laidOut(AppDriver.waitFor(R.id.actionCalculate)))
        AppDriver.tap(R.id.actionCalculate)
        Screens.waitTop<ResultSalinityFragment>(main)
        assertEquals("0.03kg", text(R.id.saltWeight))
    }

    /** The calculators reached by their urls. */
    @Test
    fun lightingWattageAndGlassThickness() {
        val main = Screens.main()
        // The path opens the calculator directly, without going through the tools list.
        main.navigator.toFragment(main, ToolsType.LightingWattage.path)
        fill("60", "30", "40")
        AppDriver.tap(R.id.actionCalculate)
        Screens.waitTop<ResultLightingWattageFragment>(main)
        // 60 × 30 × 40 is 72 L, and the range shown runs from half that number to the same number,
        // in watts.
        assertEquals("36w~72w", text(R.id.totalPower))

        main.navigator.toFragment(main, ToolsType.GlassThickness.path)
        fill("100", "50", "100")
        assertTrue(AppDriver.laidOut(AppDriver.waitFor(R.id.actionCalculate)))
        AppDriver.tap(R.id.actionCalculate)
        Screens.waitTop<ResultGlassThicknessFragment>(main)
        assertTrue(AppDriver.texts().toString(), AppDriver.texts().any { "0.8" in it })
    }

    /** Empty and zero sizes are refused with a toast and nothing is calculated. */
    @Test
    fun badInputIsRefused() {
        val main = Screens.main()
        main.navigator.toFragment(main, ToolsType.WaterBody.path)
        fill("", "50", "40")
        AppDriver.tap(R.id.actionCalculate)
        val label = string(R.string.label_fish_tank_length_short)
        assertEquals(string(R.string.warning_empty_input_format, label), lastToast())
        // Only the length field is rewritten; width 50 and depth 40 stay from the first fill.
        fill("0")
        Thread.sleep(600) // the button takes one tap in 500 ms (View.click)
        AppDriver.tap(R.id.actionCalculate)
        assertEquals(string(R.string.warning_number_input_is_zero, label), lastToast())
        // Neither refused tap may have opened a result screen.
        assertTrue(Screens.top(main.requireActivity()) !is ResultWaterBodyFragment)
    }

    /** The screen rebuilt from saved state (a rotation) still calculates. */
    @Test
    fun waterBodyAfterRecreate() {
        AppDriver.signIn("13800000001")
        // Opens the water-volume screen by its path for a seed user and rebuilds its activity as a
        // rotation would; the fields are then filled in the new activity.
        AppDriver.recreate(com.gallavio.message.MessageScreens.open(ToolsType.WaterBody.path))
        fill("100", "50", "40")
        AppDriver.tap(R.id.actionCalculate)
        assertEquals("200L", text(R.id.waterCapacity))
    }

    @Test
    fun calculatorRules() {
        val light = LightingWattageInfo(60f, 30f, 40f)
        // 72 L is 60 × 30 × 40 over 1000.
        assertEquals(72f, light.liters, 0.001f)
        assertEquals(87.6f, light.best, 0.1f)
        // The last argument is the unit: 3 per 100 of 10 L gives 0.3, and with 1000 the
        // concentration reads 3‰.
        assertEquals(0.3f, SalinityInfo(100f, 50f, 2f, 3f, 100).result, 0.0001f)
        assertEquals("3‰", SalinityInfo(100f, 50f, 2f, 3f, 1000).concentration())
        assertEquals(0.796f, GlassThicknessInfo(1f, 1f, 100f).result, 0.001f)
    }
}
