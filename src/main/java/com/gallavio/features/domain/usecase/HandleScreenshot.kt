/*
 * Delegates a screenshot request to ScreenshotHandler with the context, url, path and insets from
 * Params, and returns its String.
 */
package com.gallavio.features.domain.usecase

import android.content.Context
import android.graphics.Rect

import com.gallavio.core.interactor.UseCase
import com.gallavio.core.utils.ScreenshotHandler

import java.io.IOException

import javax.inject.Inject

class HandleScreenshot @Inject constructor() : UseCase<String, HandleScreenshot.Params>() {
    data class Params(val context: Context, val url: String, val path: String, val insets: Rect)

    /**
     * An IOException from the handler propagates out of run; nothing is caught here.
     */
    @Throws(IOException::class)
    override fun run(params: Params): String = ScreenshotHandler.handleScreenshot(
        params.context, params.url,
        params.path, params.insets
    )
}
