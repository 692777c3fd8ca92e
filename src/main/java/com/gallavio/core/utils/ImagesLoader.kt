/*
 * Loads image files by querying the MediaStore images table filtered by MIME type.
 */
package com.gallavio.core.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore

class ImagesLoader(appContext: Context) : FilesLoader(appContext) {

    override val baseUri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

    /**
     * The non-null assertion throws if the query returns no cursor, and use closes the cursor even
     * when loadFunc throws.
     */
    override fun <T> load(
        loadFunc: (c: Cursor, start: Int, count: Int, mimeTypes: Set<String>) -> T,
        start: Int,
        count: Int,
        order: String?,
        mimeTypes: Set<String>
    ) = getCursorByMimeTypes(mimeTypes, order)!!.use {
        loadFunc(it, start, count, mimeTypes)
    }
}
