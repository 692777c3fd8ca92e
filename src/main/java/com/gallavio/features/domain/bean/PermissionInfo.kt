/*
 * Groups one or more Android permissions under a single string-resource name and drawable icon so
 * that a screen can show one item for each group; the companion holds ready-made groups for audio
 * recording, camera and storage.
 */
package com.gallavio.features.domain.bean

import android.Manifest
import com.gallavio.R
import com.gallavio.core.ui.adapter.BaseItem

data class PermissionInfo(
    val permission: List<String>,
    val name: Int,
    val icon: Int
) : BaseItem {

    companion object {
        val RECORD_AUDIO = PermissionInfo(
            listOf(Manifest.permission.RECORD_AUDIO),
            R.string.text_permission_record_audio,
            R.drawable.ic_permission_record_audio_20dp
        )
        val CAMERA = PermissionInfo(
            listOf(Manifest.permission.CAMERA),
            R.string.text_permission_camera,
            R.drawable.ic_permission_camera_20dp
        )
        /**
         * Covers both the write and read external storage permissions, so one displayed item
         * stands for two permissions.
         */
        val STORAGE = PermissionInfo(
            listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            R.string.text_permission_storage,
            R.drawable.ic_permission_storage_20dp
        )
    }

}
