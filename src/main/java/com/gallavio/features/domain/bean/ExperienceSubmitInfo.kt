/*
 * Builds the request body for submitting a chosen term, which Gson serializes as fishCircleId,
 * termKey and termValue.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class ExperienceSubmitInfo(
    @SerializedName("fishCircleId")
    val fishpondId: Int,
    @SerializedName(value = "termKey")
    val key: Int = -1,
    @SerializedName(value = "termValue")
    val value: String = String.empty()
) : PoJoClass
