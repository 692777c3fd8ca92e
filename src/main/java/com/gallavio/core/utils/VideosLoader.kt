/*
 * Loads video entries from the external MediaStore collection: load opens a cursor filtered by
 * MIME types and order and hands it to the caller's function, and createFileInfo turns one row
 * into a FileInfo with size, duration and dimensions.
 */
package com.gallavio.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.gallavio.features.domain.bean.FileInfo
import java.io.File

class VideosLoader(
    appContext: Context
) : FilesLoader(appContext) {

    override val baseUri: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

    @SuppressLint("InlinedApi")
    override val projection = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.DURATION,
        MediaStore.Video.Media.WIDTH, MediaStore.Video.Media.HEIGHT
    )

    override fun <T> load(
        loadFunc: (cursor: Cursor, limit: Int, offset: Int, mimeTypes: Set<String>) -> T,
        limit: Int,
        offset: Int,
        order: String?,
        mimeTypes: Set<String>
    ): T {
        val cursor = getCursorByMimeTypes(mimeTypes, order)!!
        // The cursor is closed in finally even when loadFunc throws, so loadFunc must not keep it
        // for later use.
        try {
            return loadFunc(cursor, limit, offset, mimeTypes)
        } finally {
            cursor.close()
        }
    }

    override fun createFileInfo(cursor: Cursor, file: File, mimeType: String?): FileInfo{
        // Column indexes follow the projection order: 0 id, 3 date modified, 4 duration, 5 width,
        // 6 height.
        val id = cursor.getInt(0)
        // MediaStore gives this in seconds; times 1000 gives milliseconds, so 1,000 becomes
        // 1,000,000.
        val dateModified = cursor.getLong(3) * 1000
        val duration = cursor.getLong(4)
        val width = cursor.getInt(5)
        val height = cursor.getInt(6)
        return FileInfo(
            id, file.path, mimeType, dateModified, duration,
            file.length(),true,
            width,height
        )
    }
}
