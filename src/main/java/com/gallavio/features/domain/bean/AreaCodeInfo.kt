/*
 * Represents one dial-code choice for a picker, which displays and returns its name; the code,
 * read from the JSON key "value", is prefixed to mobile numbers.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import org.jaaksi.pickerview.dataset.OptionDataSet

data class AreaCodeInfo(
    override val id: Int = -1,
    override val name: String = "",
    @SerializedName(value = "value") val code: String = ""
) : OptionDataSet, AreaInfo, PoJoClass {
    override fun getValue(): String = name
    override fun getCharSequence(): CharSequence = name
    override fun getSubs(): MutableList<OptionDataSet>? = null

    /**
     * Compares by identity, so only the shared instance from empty() counts as empty, not another
     * AreaCodeInfo built with default values.
     */
    fun isNotEmpty() = this !== EMPTY

    fun phoneNumber(mobile: String): String {
        return "$code$mobile"
    }

    companion object {
        private val EMPTY = AreaCodeInfo()

        fun empty(): AreaCodeInfo = EMPTY
    }
}
