package com.gallavio.core.navigation

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.gallavio.core.platform.Permission
import com.gallavio.features.data.RequestType

/**
 * Hands the picked image on to the crop step. No uCrop engine is part of this build, so the image
 * comes back uncropped, as the crop screen's result (RequestType.CropImage, extra
 * "com.yalantis.ucrop.OutputUri" holding the path).
 */
class UCropPermissionCallback internal constructor(private val fragment: Fragment,
                                                   private val path: String) : Permission.Callback {

    override fun grant() {
        fragment.onActivityResult(RequestType.CropImage.ordinal, Activity.RESULT_OK,
            Intent().putExtra("com.yalantis.ucrop.OutputUri", path))
    }
}
