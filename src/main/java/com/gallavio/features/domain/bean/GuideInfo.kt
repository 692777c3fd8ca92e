/*
 * Holds a guide's version and pages, defaulting to 1.0 and none.
 */
package com.gallavio.features.domain.bean

data class GuideInfo(
        val version: Float = 1.0f,
        val pages: List<GuidePage> = emptyList()
)
