/*
 * A stand-alone ranking entry with a fixed id of -1 and a score of 0 that carries only an author
 * and a rank position, both written to a Parcel and read back from it.
 */
package com.gallavio.features.domain.bean

import android.os.Parcel
import android.os.Parcelable

data class DummyRankingInfo(
  override val author: AuthorInfo = AuthorInfo.empty(),
  override val ranking: Int = -1
) : RankingInfo, Parcelable {

  override fun id() = -1
  override fun score() = 0

  ////////////////////////////////////////
  // Parcelable

  override fun describeContents() = 0
  /**
   * The author goes first and the ranking second, and createFromParcel reads them in that order,
   * so the two methods must change together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The author writes its own fields with flags 0, and AuthorInfo.CREATOR must read back exactly
    // those fields before the ranking int.
    author.writeToParcel(parcel, 0)
    parcel.writeInt(ranking)
  }

  companion object {
    /** JvmField 保证不去更改 CREATOR 的变量名，防止解码失败 */
    @JvmField
    val CREATOR: Parcelable.Creator<DummyRankingInfo> =
      object : Parcelable.Creator<DummyRankingInfo> {
        override fun createFromParcel(source: Parcel) = DummyRankingInfo(
          author = AuthorInfo.CREATOR.createFromParcel(source),
          ranking = source.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<DummyRankingInfo>(size)
      }
  }
}
