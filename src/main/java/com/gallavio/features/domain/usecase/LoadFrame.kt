/*
 * Gets a single video frame at a position given as a fraction of the file's length, scaled to the
 * requested width and height.
 */
package com.gallavio.features.domain.usecase

import com.qiniu.pili.droid.shortvideo.PLMediaFile
import com.qiniu.pili.droid.shortvideo.PLVideoFrame
import com.gallavio.core.interactor.UseCase

import javax.inject.Inject

class LoadFrame @Inject constructor() : UseCase<PLVideoFrame, LoadFrame.Params>() {
    override fun run(params: Params): PLVideoFrame {
        // Time is index / count × durationMs in float math, truncated to milliseconds; index 3,
        // count 10 and 20000 ms give 6000. count must not be zero.
        return params.file.getVideoFrameByTime(
                params.index.toFloat().div(params.count).times(params.file.durationMs).toLong(),
                true,
                params.width,
                params.height
        )
    }

    data class Params(val file: PLMediaFile, val index: Int, val count: Int, val width: Int, val height: Int)
}
