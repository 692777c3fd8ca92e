/*
 * Route strings for the preview screens; IMAGES_VIEWER sits under the publish prefix.
 */
package com.gallavio.features.data

object Preview : FragmentModule {
    const val PATH: String = "preview"
    const val IMAGE: String = "preview/image"
    const val VIDEO: String = "preview/video"
    const val IMAGES_VIEWER: String = "publish/images_viewer"
}
