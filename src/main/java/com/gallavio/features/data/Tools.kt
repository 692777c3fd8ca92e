/*
 * Route constants for the tools module: a base path, a bare history key, and four calculators.
 * Each calculator has a base, calculate and result path under tools.
 */
package com.gallavio.features.data

object Tools : FragmentModule {

    const val PATH = "tools"

    const val HISTORY = "history"

    /**
     * Each calculator writes its segment out in all three constants instead of deriving them from
     * its own PATH, so renaming a segment means editing three lines. GlassThickness.CALCULATE
     * resolves to tools/glass_thickness/calculate.
     */
    object GlassThickness {
        const val PATH = "${Tools.PATH}/glass_thickness"
        const val CALCULATE = "${Tools.PATH}/glass_thickness/calculate"
        const val RESULT = "${Tools.PATH}/glass_thickness/result"
    }

    object Salinity {
        const val PATH = "${Tools.PATH}/salinity"
        const val CALCULATE = "${Tools.PATH}/salinity/calculate"
        const val RESULT = "${Tools.PATH}/salinity/result"
    }

    object WaterBody {
        const val PATH = "${Tools.PATH}/water_body"
        const val CALCULATE = "${Tools.PATH}/water_body/calculate"
        const val RESULT = "${Tools.PATH}/water_body/result"
    }

    object LightingWattage {
        const val PATH = "${Tools.PATH}/lighting_wattage"
        const val CALCULATE = "${Tools.PATH}/lighting_wattage/calculate"
        const val RESULT = "${Tools.PATH}/lighting_wattage/result"
    }

}
