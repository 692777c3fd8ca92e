/*
 * Ranked item contract whose emptiness follows its author's, with one shared DummyRankingInfo as
 * its empty value.
 */
package com.gallavio.features.domain.bean

interface RankingInfo : ItemInfo {
  val ranking: Int
  val author: AuthorInfo
  fun score(): Int

  override fun isEmpty(): Boolean {
    return author.isEmpty()
  }

  companion object {
    private val EMPTY = DummyRankingInfo()
    fun empty(): DummyRankingInfo {
      return EMPTY
    }
  }
}
