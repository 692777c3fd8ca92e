/*
 * Describes follow state for a user; toggleAttention flips isFocus in place.
 */
package com.gallavio.features.domain.bean

interface AttentionInfo {
    val beFocused: Boolean
    val userId: Int
    val isCanceled: Boolean
    var isCurrentUser: Boolean
    var isFocus: Boolean
    fun toggleAttention() {
        isFocus = !isFocus
    }
}
