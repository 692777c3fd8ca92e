/*
 * Asks Glide to fetch one image ahead of use and keep the resized result in its disk cache; any
 * exception thrown while doing so is swallowed.
 */
package com.gallavio.features.domain.usecase

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gallavio.core.extension.getRealSize
import com.gallavio.core.interactor.UseCase
import com.gallavio.core.utils.toRealUrl

import javax.inject.Inject

class PreloadImage @Inject constructor(private val context: Context) : UseCase<Unit, PreloadImage.Params>() {

    override fun run(params: Params) {
        try {
            // override with a single argument uses the x of context.getRealSize() as both the
            // width and the height.
            Glide.with(context)
                    .load(params.url.toRealUrl())
                    .override(context.getRealSize().x)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .preload()
        } catch (e: Exception) {
            // a failed preload is ignored
        }
    }

    data class Params(val url: String)
}
