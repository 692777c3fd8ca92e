/*
 * Acts as a city node for a cascading picker that shows and returns the city name, with its
 * districts forming the next level.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import org.jaaksi.pickerview.dataset.OptionDataSet

data class CityInfo(
    @SerializedName("cityId")
    override val id: Int = -1,
    override val name: String,
    val country: List<DistrictInfo>,
) : OptionDataSet, AreaInfo, PoJoClass {

    override fun getCharSequence(): CharSequence = name

    override fun getValue(): String = name

    override fun getSubs(): List<OptionDataSet> = country
}
