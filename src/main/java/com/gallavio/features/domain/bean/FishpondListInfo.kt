/*
 * Wraps a list of FishpondInfo. empty() returns one shared instance whose list has no elements.
 */
package com.gallavio.features.domain.bean

data class FishpondListInfo(
    val list: List<FishpondInfo> = listOf()
) {

    companion object {
        private val EMPTY = FishpondListInfo()

        fun empty(): FishpondListInfo = EMPTY
    }
}
