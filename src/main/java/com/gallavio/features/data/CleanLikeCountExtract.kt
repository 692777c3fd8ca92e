/*
 * Reads the loseNumber count from the map, giving 0 when that key is absent.
 */
package com.gallavio.features.data

object CleanLikeCountExtract : (Map<String, Int>) -> Int {

    override fun invoke(counts: Map<String, Int>): Int {
        return counts["loseNumber"] ?: 0
    }


}
