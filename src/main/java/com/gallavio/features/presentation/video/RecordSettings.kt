/*
 * Holds fixed settings for recording and editing video: file paths under one folder on external
 * storage, duration limits, camera preview and encoding levels, and audio channel setup. Helper
 * functions build time-stamped output paths and pick the back camera when the device has one.
 * Others cap an encoding size at 1920 on its longest side and map that side to a bitrate.
 */
package com.gallavio.features.presentation.video

import android.graphics.Point
import android.media.AudioFormat.CHANNEL_IN_STEREO
import android.os.Environment
import com.qiniu.pili.droid.shortvideo.PLCameraSetting
import com.qiniu.pili.droid.shortvideo.PLCameraSetting.CAMERA_FACING_ID
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting

object RecordSettings {
    const val DRAFT_TAG = "roc-world"

    val SECTION_FILE = "section.mp4"

    /**
     * Every path below is built by appending to this folder, which is read once when the object is
     * first used.
     */
    val RECORD_BASE_PATH: String = Environment.getExternalStorageDirectory().path + "/roc-world/"

    val RECORD_FILE_PATH: String = RECORD_BASE_PATH + ".record.mp4"

    /*
     * Record duration limits, in milliseconds
     */
    const val DEFAULT_MAX_RECORD_60S = 120000L
    const val DEFAULT_MAX_RECORD_15S = 15000L
    const val DEFAULT_MIN_RECORD_DURATION = 3000L

    val EDITED_FILE_PATH: String = RECORD_BASE_PATH + ".edited.mp4"

    val CUT_MUSIC_PATH = RECORD_BASE_PATH + "cut"

    val COVER_FILE = RECORD_BASE_PATH + "cover.jpg"

    val TRIM_FILE_PATH = RECORD_BASE_PATH + ".trimmed.mp4"

    val TRANSCODE_FILE_PATH = RECORD_BASE_PATH + ".transcoded.mp4"

    /**
     * Equals 5,000,000, the same value chooseEncodingBitrate returns for a longest side above
     * 1280.
     */
    const val ENCODING_BITRATE_LEVEL = 5000 * 1000

    val PREVIEW_SIZE_RATIO: PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO = PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9
    val PREVIEW_SIZE_LEVEL: PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL = PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P
    val ENCODING_SIZE_LEVEL: PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL = PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3

    const val ENCODING_MODE = "HW"

    const val AUDIO_CHANNEL_NUM = 2
    const val AUDIO_CHANNEL = CHANNEL_IN_STEREO

    fun editedFilePath(): String {
        // The name carries the current time in milliseconds, so two calls within the same
        // millisecond return the same path; the same holds for the two helpers below.
        val curTime = System.currentTimeMillis()
        return RECORD_BASE_PATH + "edited_" + curTime + ".mp4"
    }

    fun captureFilePath(): String {
        val curTime = System.currentTimeMillis()
        return RECORD_BASE_PATH + "captured_" + curTime + ".jpg"
    }

    fun recordFilePath(): String {
        val curTime = System.currentTimeMillis()
        return RECORD_BASE_PATH + "record_" + curTime + ".mp4"
    }

    /**
     * 按照优先级，选择可用级别最高的摄像头输出，后置摄像头的优先级高于前置摄像头
     */
    fun chooseCameraFacingId(): CAMERA_FACING_ID {
        return if (PLCameraSetting.hasCameraFacing(CAMERA_FACING_ID.CAMERA_FACING_BACK)) {
            CAMERA_FACING_ID.CAMERA_FACING_BACK
        } else CAMERA_FACING_ID.CAMERA_FACING_FRONT
    }

    /**
     * 限制最长边不超过1920，并保持宽高比
     */
    fun getPreferredEncodingSize(inWidth: Int, inHeight: Int): Point {
        val outputPoint = Point()
        // Only the longer side is tested; e.g. 1080x2340 gives x = 1920*1080/2340 = 886 after
        // integer division truncates, and y = 1920. The divisor is always the longer side, which
        // is above 1920, so it is never zero.
        if (inWidth.coerceAtLeast(inHeight) > 1920) {
            if (inHeight > inWidth) {
                outputPoint.x = 1920 * inWidth / inHeight
                outputPoint.y = 1920
            } else {
                outputPoint.x = 1920
                outputPoint.y = 1920 * inHeight / inWidth
            }
        } else {
            // Sizes whose longer side is at most 1920 pass through unchanged.
            outputPoint.x = inWidth
            outputPoint.y = inHeight
        }
        return outputPoint
    }

    /**
     * 根据当前编码的实际宽高，选择合适的目标码率
     */
    fun chooseEncodingBitrate(inWidth: Int, inHeight: Int): Int {
        val baseRate: Int
        // The longer side alone picks the tier; e.g. 1280x720 uses 1280, falls in the 2500 tier
        // and returns 2,500,000.
        val inputSize = inWidth.coerceAtLeast(inHeight)
        baseRate = when {
            inputSize <= 640 -> 1000
            inputSize <= 960 -> 1800
            inputSize <= 1280 -> 2500
            else -> 5000
        }
        return baseRate * 1000
    }

    fun isHWCodecEnabled(): Boolean {
        // True as long as ENCODING_MODE stays "HW".
        return "HW" == ENCODING_MODE
    }

}
