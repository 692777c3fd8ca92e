/*
 * Returns a new PLShortVideoRecorder on each call, with no setup applied here.
 */
package com.gallavio.features.presentation.video

import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder

object ShortVideoRecorderFactory : () -> PLShortVideoRecorder {
    override fun invoke(): PLShortVideoRecorder {
        return PLShortVideoRecorder()
    }
}
