/*
 * Opens GalleryActivity for a result once gallery permission is granted. The request type, the
 * selection limit and the image-only flag go in as extras, and the "gallery" mode value marks this
 * as the full gallery.
 */
package com.gallavio.core.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import com.gallavio.core.platform.Permission
import com.gallavio.features.data.RequestType
import com.gallavio.features.presentation.gallery.GalleryActivity

class GalleryPermissionCallback internal constructor(private val fragment: Fragment,
                                private val type: RequestType,
                                private val limit: Int,
                                private val onlyImage: Boolean) : Permission.Callback {

    override fun grant() {
        val intent = Intent(fragment.context, GalleryActivity::class.java).also {
            // The type travels by name in the extras, while the request code below uses its
            // ordinal.
            it.putExtra("request_type", type.name)
            it.putExtra("limit", limit)
            it.putExtra("only_image", onlyImage)
            it.putExtra("gallery", "gallery")
        }
        fragment.startActivityForResult(intent, type.ordinal)
    }
}
