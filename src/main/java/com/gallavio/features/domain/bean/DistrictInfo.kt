/*
 * A district read from JSON, with areaId mapped to id (-1 when absent), that serves as a picker
 * option whose label and value are both its name.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import org.jaaksi.pickerview.dataset.OptionDataSet

data class DistrictInfo(
    @SerializedName("areaId")
    override val id: Int = -1,
    override val name: String
) : OptionDataSet, AreaInfo, PoJoClass {

    override fun getCharSequence(): CharSequence {
        return name
    }

    override fun getValue(): String {
        return name
    }

    /**
     * Null means this option has no child options.
     */
    override fun getSubs(): List<OptionDataSet>? {
        return null
    }
}
