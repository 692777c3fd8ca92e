/*
 * Nested singleton objects, each naming one kind of state change.
 */
package com.gallavio.features.presentation.question

sealed class PayloadsType {
    object LikeStateChanged

    object AttentionStateChanged

    object CommentCountChanged

    object UserInvited

    object AnswerAdopted

    object AnswerState
}
