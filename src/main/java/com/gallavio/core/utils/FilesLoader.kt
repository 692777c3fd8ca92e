/*
 * Queries the MediaStore for files, then walks the cursor either to count them or to build
 * FileInfo objects, keeping only existing, readable files that pass an overridable MIME check. The
 * public count, load and loadAll all go through the abstract load, which a subclass implements by
 * opening a cursor and passing it to loadCount or loadFiles. Rows are read by column index in
 * projection order.
 */
package com.gallavio.core.utils

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.gallavio.features.domain.bean.FileInfo
import java.io.File

abstract class FilesLoader(protected val appContext: Context) {

    companion object {
        const val BY_DATE_MODIFIED = "date_modified desc, title asc"
        const val BIGGER_TO_SMALLER = "_size desc, title asc"
        const val SMALLER_TO_BIGGER = "_size asc, title asc"
        /**
         * Sorts on the path from position length-3 onward, i.e. its last four characters, such as
         * ".jpg" for "a.jpg".
         */
        const val BY_TYPE = "substr(_data, length(_data)-3) asc, title asc"
        const val BY_NAME = "title asc"
    }

    protected open val baseUri: Uri = MediaStore.Files.getContentUri("external")

    protected open val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.MediaColumns.DATA,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.MediaColumns.DATE_MODIFIED
    )

    fun count(mimeTypes: Set<String> = emptySet()): Int =
        load(this::loadCount, mimeTypes = mimeTypes)

    /**
     * skip counts raw cursor rows to pass over; offset is the maximum number of accepted files to
     * return.
     */
    fun load(
        skip: Int,
        offset: Int,
        mimeTypes: Set<String> = emptySet(),
        order: String = BY_DATE_MODIFIED
    ) = load(this::loadFiles, skip, offset, order, mimeTypes)

    /**
     * An offset of -1 disables the limit, since loadFiles only stops early when offset is
     * positive.
     */
    fun loadAll(
        mimeTypes: Set<String> = emptySet(),
        order: String = BY_DATE_MODIFIED
    ) = load(this::loadFiles, 0, -1, order, mimeTypes)

    protected fun getCursorByExtensions(extensions: Set<String>, order: String?): Cursor? {
        var selection = ""
        val args = ArrayList<String>()
        extensions.forEachIndexed { index, ext ->
            if (index > 0) selection += " or "
            val su = ".$ext"
            // Matches the path's last su.length characters: for "mp4", su is ".mp4", and
            // "/x/a.mp4" (length 8) is compared from position 5.
            selection += "substr(${MediaStore.MediaColumns.DATA}, length(${MediaStore.MediaColumns.DATA})-${su.length}+1) = ?"
            args.add(su)
        }
        return appContext.contentResolver.query(
            baseUri,
            projection, selection, args.toTypedArray(), order
        )
    }

    protected fun getCursorByMimeTypes(mimeTypes: Set<String>, order: String?): Cursor? {
        var selection = ""
        val args = ArrayList<String>()
        mimeTypes.forEachIndexed { index, mimeType ->
            if (index > 0) selection += " or "
            // Alternatives are ORed with one bound argument each, so args stay in the same order
            // as their placeholders.
            selection += "${MediaStore.MediaColumns.MIME_TYPE} = ?"
            args.add(mimeType)
        }
        return appContext.contentResolver.query(
            baseUri,
            projection, selection, args.toTypedArray(), order
        )
    }

    /**
     * Opens a cursor for [order] and [mimeTypes] and hands it to [loadFunc].
     */
    protected abstract fun <T> load(
        loadFunc: (c: Cursor, start: Int, count: Int, mimeTypes: Set<String>) -> T,
        start: Int = 0,
        count: Int = 0,
        order: String? = null,
        mimeTypes: Set<String> = emptySet()
    ): T

    protected open fun loadCount(c: Cursor, start: Int, count: Int, mimeTypes: Set<String>): Int {
        var totalCount = 0
        while (c.moveToNext()) {
            val file = File(c.getString(1))
            var mime = c.getString(2)
            // Falls back to the extension-based lookup when the provider gives no MIME type for
            // the row.
            if (mime == null) {
                mime = MimeTypes.getMimeType(file.extension)
            }
            if (filter(file) && filterMimeType(mimeTypes, mime)) {
                totalCount++
            }
        }
        return totalCount
    }

    protected open fun loadFiles(
        c: Cursor, skip: Int, offset: Int, mimeTypes: Set<String>
    ): List<FileInfo> {
        val list = ArrayList<FileInfo>()
        // The cursor starts before the first row, so move(skip) leaves it at skip-1 and moveToNext
        // reads row skip; the skipped rows include ones the filters would have dropped.
        c.move(skip)
        while (c.moveToNext()) {
            val file = File(c.getString(1))
            var mime = c.getString(2)
            if (mime == null) {
                mime = MimeTypes.getMimeType(file.extension)
            }
            if (filter(file) && filterMimeType(mimeTypes, mime)) {
                list.add(createFileInfo(c, file, mime))
                if (offset > 0 && list.size >= offset)
                    break
            }
        }
        return list
    }

    /**
     * DATE_MODIFIED is stored in seconds, and multiplying by 1000 gives milliseconds.
     */
    protected open fun createFileInfo(c: Cursor, file: File, mime: String?) = FileInfo(
        c.getInt(0),
        file.path,
        mime,
        c.getLong(3) * 1000
    )

    protected open fun filter(file: File) =
        file.exists() && file.canRead() && file.isFile

    /**
     * Accepts everything by default; subclasses may override this to restrict by mimeTypes.
     */
    protected open fun filterMimeType(mimeTypes: Set<String>, mime: String?): Boolean = true
}
