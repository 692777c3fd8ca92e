/*
 * Holds collect totals, overall and per category, with every field zero by default; empty()
 * returns one shared instance.
 */
package com.gallavio.features.domain.bean

data class CollectCountResultInfo(
    val collectCount: Int = 0,
    val productionCollectCount: Int = 0,
    val questionCollectCount: Int = 0,
    val answerCollectCount: Int = 0,
) {
    companion object {
        private val EMPTY = CollectCountResultInfo()

        fun empty() = EMPTY
    }
}
