package com.gallavio.features.presentation.chat

/**
 * Subtype of RocMessageBean that ReplyMessageBinder casts to. It adds no state or behaviour.
 */
class ReplyMessageBean : RocMessageBean()
