package com.gallavio.core.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewActivity
import com.gallavio.features.presentation.preview.PreviewType

/**
 * Bound to a web page as "imageListener" ([SmartWebViewClient] wires the page's images to it): a
 * tapped image opens the image preview at that image.
 */
class PreviewImagesInterface(private val context: Context, private val title: String, private val images: List<String>) {

    @JavascriptInterface
    fun openImage(src: String) {
        val position = images.indexOf(src).coerceAtLeast(0)
        val urls = images.ifEmpty { listOf(src) }
        val intent = PreviewActivity.intent(context, PreviewType.Images, ImagesPreviewFragment.arguments(urls, position, title))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
