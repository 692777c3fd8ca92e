package com.gallavio.features.presentation.video

/**
 * Implements SimpleVideoFilterListener without overriding any member of its own.
 */
class VideoFilterListener : SimpleVideoFilterListener
