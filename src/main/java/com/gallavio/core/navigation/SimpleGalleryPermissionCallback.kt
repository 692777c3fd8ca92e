/*
 * Opens GalleryActivity for a result once gallery permission is granted. It passes the request
 * type name and the selection limit, uses the "simple" mode value, and uses the RequestType
 * ordinal as the request code.
 */
package com.gallavio.core.navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import com.gallavio.core.platform.Permission
import com.gallavio.features.data.RequestType
import com.gallavio.features.presentation.gallery.GalleryActivity

class SimpleGalleryPermissionCallback internal constructor(private val fragment: Fragment,
                                      private val type: RequestType,
                                      private val limit: Int) : Permission.Callback {

    override fun grant() {
        val intent = Intent(fragment.context, GalleryActivity::class.java).also {
            it.putExtra("request_type", type.name)
            it.putExtra("limit", limit)
            // Unlike GalleryPermissionCallback, no only-image extra is put on this intent.
            it.putExtra("gallery", "simple")
        }
        fragment.startActivityForResult(intent, type.ordinal)
    }
}
