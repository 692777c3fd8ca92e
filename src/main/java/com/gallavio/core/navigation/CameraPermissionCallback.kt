/*
 * Starts the system image-capture activity once camera permission is granted. It asks that
 * activity to write the photo into imageFile, and it tags the request with the RequestType ordinal
 * so the fragment's result handler can tell which request came back.
 */
package com.gallavio.core.navigation

import android.content.Intent
import android.graphics.ImageFormat
import android.hardware.Camera
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.gallavio.core.platform.Permission
import com.gallavio.features.data.RequestType
import java.io.File

class CameraPermissionCallback internal constructor(private val imageFile: File,
                               private val type: RequestType,
                               private val fragment: Fragment) : Permission.Callback {

    override fun grant() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        // From API 24, passing a file URI in an intent throws FileUriExposedException, so a
        // FileProvider content URI with read access is sent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Assigning flags replaces any flags already on the intent rather than adding to them.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(fragment.requireContext(), "com.gallavio.fileprovider", imageFile))
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile))
        }
        intent.putExtra("outputFormat", ImageFormat.JPEG.toString())
        // Ask the camera app to open the front-facing camera
        intent.putExtra("android.intent.extras.CAMERA_FACING", Camera.CameraInfo.CAMERA_FACING_FRONT)
        intent.putExtra("autofocus", 1)

        // The request code is the enum ordinal, so reordering RequestType constants changes the
        // code returned with the result.
        fragment.startActivityForResult(intent, type.ordinal)
    }
}
