/*
 * Builds a new PLRecordSetting on each call, with a maximum duration of 120000, variable recording
 * speed enabled, and cache and output paths taken from RecordSettings.
 */
package com.gallavio.features.presentation.video

import com.qiniu.pili.droid.shortvideo.PLRecordSetting

object RecordSettingFactory : () -> PLRecordSetting {
    override fun invoke(): PLRecordSetting {
        return PLRecordSetting().apply {
            maxRecordDuration = 120000
            isRecordSpeedVariable = true
            videoCacheDir = RecordSettings.RECORD_BASE_PATH
            videoFilepath = RecordSettings.RECORD_FILE_PATH
        }
    }
}
