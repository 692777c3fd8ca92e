/*
 * Manifest permissions grouped into arrays asked for together; RECORD adds audio to camera,
 * STORAGE pairs read with write.
 */
package com.gallavio.features.utils

import android.Manifest

/**
 * The runtime permission groups the app asks for.
 */
object Permissions {

    val CAMERA = arrayOf(Manifest.permission.CAMERA)

    val RECORD = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    val STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
}
