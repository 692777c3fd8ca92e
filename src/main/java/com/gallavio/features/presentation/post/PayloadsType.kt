/*
 * Marker objects sent as payloads for partial rebinds; FishpondBinder2 checks FishpondChanged.
 */
package com.gallavio.features.presentation.post

sealed class PayloadsType {
    object LikeStateChanged
    object AttentionStateChanged
    object UserInfoChanged
    object FishpondChanged
    object CommentCountChanged
    object PermissionChanged
    object CollectTypeChanged
    object TimeChanged
    object OnViewDestroyed
}
