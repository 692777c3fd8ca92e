/*
 * Like flag and count that an implementer toggles together.
 */
package com.gallavio.features.domain.bean

interface LikeInfo {
    var isLike: Boolean
    var likeCount: Int
    fun toggleLike() {
        // A liked item at zero or below stays unchanged; otherwise liked with 3 becomes unliked
        // with 2.
        if (likeCount <= 0 && isLike) return
        likeCount += if (isLike) -1 else 1
        isLike = !isLike
    }
}
