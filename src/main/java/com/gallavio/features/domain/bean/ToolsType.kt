/*
 * Lists the calculator tools with their icon, title, history title and path strings, and serves
 * each as a list item through BaseItem.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItem

enum class ToolsType(
    @DrawableRes
    val icon: Int,
    @StringRes
    val title: Int,
    @StringRes
    val titleHistory: Int,
    val path: String,
) : BaseItem {
    WaterBody(
        R.drawable.ic_tools_water_body,
        R.string.title_tools_water_body,
        R.string.title_history_water_body,
        "tools/water_body/calculate"
    ),
    Salinity(
        R.drawable.ic_tools_salinity,
        R.string.title_tools_salinity,
        R.string.title_history_salinity,
        "tools/salinity/calculate"
    ),
    /**
     * GlassThickness and LightingWattage are declared but left out of items, so only code using
     * values() or naming them directly reaches them.
     */
    GlassThickness(
        R.drawable.ic_tools_glass_thickness,
        R.string.title_tools_glass_thickness,
        R.string.title_history_glass_thickness,
        "tools/glass_thickness/calculate"
    ),
    LightingWattage(
        R.drawable.ic_tools_lighting_wattage,
        R.string.title_tools_lighting_wattage,
        R.string.title_history_lighting_wattage,
        "tools/lighting_wattage/calculate"
    ),

    /**
     * The semicolon ends the constant list so the companion object can follow.
     */
    ;

    /**
     * items is built on first access and then reused.
     */
    companion object {
        // Only these tools are offered in the list
        val items: List<ToolsType> by lazy { listOf(WaterBody, Salinity) }
    }
}
