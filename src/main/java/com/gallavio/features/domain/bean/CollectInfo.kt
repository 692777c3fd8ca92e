/*
 * Tracks collect state for an item, takes the category from its concrete type, and flips the flag
 * and count together.
 */
package com.gallavio.features.domain.bean

import com.gallavio.features.data.ProductionType
import java.util.Date

interface CollectInfo {

    val collectType: CollectType
        get() = when {
            this is ProductionInfo -> when (type) {
                ProductionType.Question -> CollectType.Question
                else -> CollectType.Production
            }
            this is AnswerInfo -> CollectType.Answer
            else -> CollectType.None
        }

    val collectDate: Date

    var isCollected: Boolean

    var collectCount: Int

    fun toggleCollect() {
        // Uncollecting is refused when the count is already zero or less, so a collected item with
        // count 0 stays unchanged.
        if (collectCount <= 0 && isCollected) return
        collectCount += if (isCollected) -1 else 1
        isCollected = !isCollected
    }
}
