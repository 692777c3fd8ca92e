/*
 * Declares a sealed class whose only member is the nested object FeedbackTypeChanged.
 */
package com.gallavio.features.presentation.feedback

sealed class PayloadsType {
    object FeedbackTypeChanged
}
