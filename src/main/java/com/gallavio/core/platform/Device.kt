/*
 * Context extensions that read the Android ID and device identifiers from the Umeng SDK, and log
 * the device brand, model and identifiers.
 */
package com.gallavio.core.platform

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import com.gallavio.core.extension.empty
import com.umeng.commonsdk.statistics.common.DeviceConfig
import timber.log.Timber

val Context.androidId: String
    @SuppressLint("HardwareIds")
    get() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

val Context.deviceInfo: Array<String>
    get() {
        // Both slots start empty, so the array always holds two entries for dumpDeviceInfo to
        // index. If getMac throws, the device id already read is kept.
        val result = Array(2) { String.empty() }
        try {
            result[0] = DeviceConfig.getDeviceIdForGeneral(this)
            result[1] = DeviceConfig.getMac(this)
        } catch (ignore: Exception) {
            // Do nothing
        }
        return result
    }

fun Context.dumpDeviceInfo() {
    val deviceInfo = deviceInfo
    Timber.tag("RocWorld").d("Device name: ${Build.BRAND}, ${Build.MODEL}")
    Timber.tag("RocWorld").d("{\"device_id\": \"${deviceInfo[0]}\", \"mac\": \"${deviceInfo[1]}\"}")
}
