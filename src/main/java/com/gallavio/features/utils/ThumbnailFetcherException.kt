/*
 * Error passed to Glide when MediaStore returns no thumbnail for a file.
 */
package com.gallavio.features.utils

class ThumbnailFetcherException(message: String) : Exception(message)
