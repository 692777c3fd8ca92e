/*
 * Supplies the guide configuration. File decodes guide_configs.json from the app assets through
 * Json.fromAssets on each getGuide call, with no caching.
 */
package com.gallavio.features.data

import android.content.Context
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.GuideInfo
import javax.inject.Inject

interface GuideRepository {

    fun getGuide(): GuideInfo

    class File @Inject constructor(private val context: Context) : GuideRepository {
        override fun getGuide(): GuideInfo = Json.fromAssets(context, FILE_NAME, GuideInfo::class.java)

        companion object {
            private const val FILE_NAME = "guide_configs.json"
        }
    }
}
