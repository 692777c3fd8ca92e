/*
 * Builds a new PLMicrophoneSetting on each call with stereo input channels; every other field
 * keeps its library default.
 */
package com.gallavio.features.presentation.video

import android.media.AudioFormat
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting

object MicrophoneSettingFactory : () -> PLMicrophoneSetting {
    override fun invoke(): PLMicrophoneSetting {
        return PLMicrophoneSetting().apply {
            channelConfig = AudioFormat.CHANNEL_IN_STEREO
        }
    }
}
