/*
 * Loads music titles from the bundled asset musics/config.json on the first getTitles call and
 * keeps the parsed config for later calls.
 */
package com.gallavio.features.data

import android.content.Context

import com.gallavio.core.utils.Json

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

interface MusicRepository {

    fun getTitles(): Map<String, String>

    data class MusicConfig(val version: Float, val titles: Map<String, String>)

    class File @Inject constructor(private val context: Context) : MusicRepository {
        // SYNCHRONIZED means concurrent first callers parse the file only once.
        private val config: MusicConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Json.fromAssets(context, "musics/config.json", MusicConfig::class.java)
        }

        override fun getTitles() = config.titles
    }
}
