/*
 * Classifies a File by the extension in its name via MimeTypes; the file contents are never read.
 */
@file:JvmName("MimeTypesKt")

package com.gallavio.core.utils

import java.io.File

val File.mimeType: String?
    get() = MimeTypes.getMimeType(extension)

fun File.isImage(): Boolean = MimeTypes.isImage(extension)

fun File.isStaticImage(): Boolean = MimeTypes.isStaticImage(extension)
