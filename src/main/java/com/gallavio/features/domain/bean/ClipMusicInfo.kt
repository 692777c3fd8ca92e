/*
 * Marks a clip within a track; by default it covers the whole track.
 */
package com.gallavio.features.domain.bean

data class ClipMusicInfo(
    val music: WebMusicInfo,
    var startTime: Long = 0,
    var duration: Long = music.duration,
)
