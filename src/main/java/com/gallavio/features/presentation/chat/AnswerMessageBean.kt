/*
 * Adds nothing to RocMessageBean; AnswerMessageBinder binds only messages of this type.
 */
package com.gallavio.features.presentation.chat

class AnswerMessageBean : RocMessageBean()
