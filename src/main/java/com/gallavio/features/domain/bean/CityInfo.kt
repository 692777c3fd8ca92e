package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import org.jaaksi.pickerview.dataset.OptionDataSet

data class CityInfo(
    @SerializedName("cityId")
    override val id: Int = -1,
    override val name: String,
    val country: List<DistrictInfo>,
) : OptionDataSet, AreaInfo, PoJoClass {

    override val charSequence: CharSequence
        get() = name

    override val value: String
        get() = name

    /**
     * Districts become the picker's next level. The name shows as both label and value.
     */
    override val subs: List<OptionDataSet>
        get() = country
}
