/*
 * Holds the sort periods and explanation texts for two rankings, filled from JSON through the
 * serialized key names and passed between components as a hand-written Parcelable.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty

data class RankingRuleInfo(
  val id: Int = -1,
  @SerializedName("hallCountPeriod") val celebritySortPeriod: Int = 0,
  @SerializedName("activeCountPeriod") val activeScoreSortPeriod: Int = 0,
  @SerializedName("proGoodContent") val forCelebrity: String = String.empty(),
  @SerializedName("topActiveContent") val forActiveScore: String = String.empty()
) : ItemInfo, PoJoClass {
  override fun id() = id

  /**
   * Values are written in a fixed order that createFromParcel must read back identically, because
   * Parcel data is positional and carries no names.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeInt(id)
      writeInt(celebritySortPeriod)
      writeInt(activeScoreSortPeriod)
      writeString(forCelebrity)
      writeString(forActiveScore)
    }
  }

  override fun describeContents() = 0

  class Creator : Parcelable.Creator<RankingRuleInfo> {

    /**
     * Reads the three ints and then the two strings in writeToParcel's order; a null string fails
     * the !! check and throws instead of building the object.
     */
    override fun createFromParcel(source: Parcel): RankingRuleInfo =
      RankingRuleInfo(
        source.readInt(),
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!
      )

    override fun newArray(size: Int): Array<RankingRuleInfo?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * The shared default keeps id -1 and zero periods but carries non-empty texts, so empty()
     * still supplies wording for both rules.
     */
    private val EMPTY = RankingRuleInfo(
      forCelebrity = "优质创作是鱼友发布的作品内容，和回答内容质量很高、或精彩而被官方评为优质",
      forActiveScore = "活跃值来源于用户行为奖励，榜单根据当前鱼圈用户近30天活跃值排序"
    )

    @JvmField
    val CREATOR: Parcelable.Creator<RankingRuleInfo> = Creator()

    fun empty(): RankingRuleInfo {
      return EMPTY
    }
  }
}
