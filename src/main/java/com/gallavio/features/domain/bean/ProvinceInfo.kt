/*
 * A province from JSON, with "privinceId" filling id. It also acts as a picker option that shows
 * and returns its name, and its cities are the next level of options.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import org.jaaksi.pickerview.dataset.OptionDataSet

data class ProvinceInfo(
    @SerializedName("privinceId") override val id: Int = -1,
    override val name: String,
    val city: List<CityInfo>
): OptionDataSet, AreaInfo, PoJoClass {
    override fun getCharSequence(): CharSequence = name

    override fun getValue(): String = name

    override fun getSubs(): List<OptionDataSet> = city

}
