/*
 * Reason entry with id, title, report type and enabled flag, read from JSON and parcelled through
 * @Parcelize.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.features.data.ReportType
import kotlinx.android.parcel.Parcelize

/**
 * The alternate names let either id key and either title key fill the same property; type and
 * enable are decoded by their named adapters.
 */
@Parcelize
data class ReasonInfo(
  @SerializedName(
    value = "id",
    alternate = ["applyReasonId"]
  ) val id: Int = -1,
  @SerializedName(
    value = "parameterDescribe",
    alternate = ["applyReasonName"]
  ) val title: String = String.empty(),
  @JsonAdapter(ReportType.JsonAdapter::class)
  @SerializedName("reportSource")
  val type: ReportType = ReportType.None,
  @JsonAdapter(BooleanTypeAdapter::class)
  @SerializedName("state") val enable: Boolean = false
) : ItemInfo, PoJoClass {
  override fun id() = id

  companion object {
    private val EMPTY = ReasonInfo()
    fun empty(): ReasonInfo {
      return EMPTY
    }
  }
}
