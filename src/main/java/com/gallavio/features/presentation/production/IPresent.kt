/*
 * Declares what a production screen's presenter offers its views. It covers starting at a
 * position, attaching and detaching productions, comments, collections, likes and follows, and
 * moving to fishpond, topic, user and location screens. It also answers queries for the current
 * position, the insets and whether the screen came from recommendations.
 */
package com.gallavio.features.presentation.production

import android.graphics.Rect
import android.view.View
import com.gallavio.core.ui.widget.CollectButton
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.features.domain.bean.ProductionInfo

interface IPresent {

  /**
   * Because preload defaults to true, callers must pass false to start without preloading.
   */
  fun start(position: Int, preload: Boolean = true)

  fun attach(ids: List<Int>, position: Int)

  fun detach(production: ProductionInfo)

  fun showComment(production: ProductionInfo)

  fun showInputComment()

  fun showCollection(production: ProductionInfo)

  fun like(button: LikeButton, production: ProductionInfo)

  fun collect(button: CollectButton, production: ProductionInfo)

  fun attention(button: View, production: ProductionInfo)

  fun getCurrentPosition(): Int

  fun getInsets(): Rect

  fun toFishpond(fishpondId: Int)

  fun toTopic(topicId: Int)

  fun toUser(userId: Int)

  fun toLocation(address: String, city: String, location: String)

  fun fromRecommend(): Boolean

  fun showMore(item: ProductionInfo)

  fun showHotTopics()
}
