/*
 * Holds one bargain record for a list adapter, read from JSON whose bargainPrice and bargainTime
 * keys fill haggleMoney and invitedDate.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.emptyDate
import com.gallavio.core.ui.adapter.BaseItem
import java.math.BigDecimal
import java.util.Date

data class HaggleRecordInfo(
    val mobile: String = String.empty(),
    @SerializedName(value = "bargainPrice") val haggleMoney: BigDecimal = BigDecimal.ZERO,
    @SerializedName(value = "bargainTime") val invitedDate: Date = emptyDate()
) : BaseItem, PoJoClass
