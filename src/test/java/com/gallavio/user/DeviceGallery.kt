/*
 * Stands in for the media store with one 64 × 64 blue PNG written to the cache directory. install
 * creates the file, registers the provider under the media store's authority and grants storage
 * permissions. After that, image queries that filter on image/png get that one row, and every
 * other query gets none.
 */
package com.gallavio.user

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The device's media store as the gallery reads it: one picture taken on the device (a test fixture, not app code). */
class DeviceGallery : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
        // Uses the caller's projection, or id, path, MIME type and modified date when none is
        // given.
        val cursor = MatrixCursor(projection ?: arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_MODIFIED))
        // Only image queries whose selection arguments name image/png get the row; any other query
        // returns an empty cursor.
        if (uri.toString().contains("images") && args.orEmpty().contains("image/png")) {
            // The modified date goes in seconds: the file's millisecond time divided by 1000.
            cursor.addRow(arrayOf<Any>(1, picture.path, "image/png", picture.lastModified() / 1000))
        }
        return cursor
    }

    /**
     * Writes are not supported: insert gives null, and delete and update report 0 rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    companion object {
        val picture: File by lazy {
            File(RuntimeEnvironment.getApplication().cacheDir, "IMG_0001.png").also { file ->
                val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }

        /** Puts the media store on the device, with storage access granted. */
        fun install() {
            // Touching the lazy file first makes sure it exists on disk before anything can query
            // for it.
            picture
            Robolectric.setupContentProvider(DeviceGallery::class.java, MediaStore.AUTHORITY)
            org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }
}
