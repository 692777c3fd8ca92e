/*
 * Clips a saved music file to a chosen window and returns the output path, throwing when the
 * clipping utility reports failure.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.domain.bean.ClipMusicInfo
import com.gallavio.features.presentation.video.MusicUtil
import com.gallavio.features.presentation.video.RecordSettings
import javax.inject.Inject

class CutMusic @Inject constructor() : UseCase<String, CutMusic.Params>() {
    override fun run(params: Params): String {
        val cutMusic = params.cut.music
        val path = RecordSettings.CUT_MUSIC_PATH + cutMusic.savedFile.extension
        // The end point is start plus duration; for example, start 5 and duration 30 give an end
        // of 35 in the same unit.
        if (!MusicUtil.clipMusic(
                cutMusic.savedFile.path,
                path,
                params.cut.startTime,
                params.cut.startTime + params.cut.duration
            )
        ) {
            throw IllegalStateException("Cut music failed")
        }
        return path
    }

    data class Params(val cut: ClipMusicInfo)


}
