/*
 * Downloads a resource into Constant.DOWNLOAD_PATH, mirroring the URL's path beneath it, and
 * returns the written file. The target is checked to lie inside that directory before any
 * directory is created or bytes are written.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.extension.recreate
import com.gallavio.core.interactor.UseCase
import com.gallavio.core.utils.toRealUrl
import com.gallavio.features.utils.Constant

import java.io.File
import java.net.URL

import javax.inject.Inject

class DownloadFile @Inject constructor() : UseCase<File, DownloadFile.Params>() {

    override fun run(params: Params): File {
        // Resources carry storage keys; a key is fetched from the file host (URL.prefix).
        val url = URL(params.url.toRealUrl())
        val file = File("${Constant.DOWNLOAD_PATH}/${url.path}")
        val baseDir = File("${Constant.DOWNLOAD_PATH}/")
        // Canonical paths resolve ".." segments, so a URL path such as /../x resolves outside the
        // base and is rejected before any write.
        if (!isInside(baseDir, file))
            throw IllegalArgumentException("Invalid download path: ${url.path}")

        file.parentFile.mkdirs()

        file.recreate {
            // readBytes loads the whole response into memory before writeBytes stores it in the
            // file.
            file.writeBytes(url.readBytes())
        }
        return file
    }

    private fun isInside(base: File, file: File): Boolean {
        // The trailing separator stops a sibling directory whose name merely starts with the base
        // name from passing the prefix check.
        val basePath = base.canonicalPath.trimEnd(File.separatorChar) + File.separator
        return file.canonicalPath.startsWith(basePath)
    }

    data class Params(val url: String)
}
