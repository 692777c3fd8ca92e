/*
 * A closed set of singleton markers, each naming one kind of item change.
 */
package com.gallavio.features.presentation.comment

sealed class PayloadsType {
    object ExpandChanged : PayloadsType()
    object CommentCountChanged : PayloadsType()
    object LikeStateChanged : PayloadsType()
    object Selected : PayloadsType()
}
