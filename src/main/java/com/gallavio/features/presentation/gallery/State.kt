/*
 * Holds the gallery screen state: the kind of change, filter flags, the loaded items and an
 * optional failure. It derives folder groups from the items the first time they are read.
 */
package com.gallavio.features.presentation.gallery

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.extension.getPresent
import com.gallavio.core.utils.DirFeatures
import com.gallavio.core.utils.Feature
import com.gallavio.core.utils.topParent
import com.gallavio.features.domain.bean.FileInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val onlyImage: Boolean = false,
    val onlyStatic: Boolean = false,
    val items: List<FileInfo> = emptyList(),
    val failure: Throwable? = null
) : BaseState {
    companion object {
        val idle = State(change = Change.Idle)
    }

    /**
     * Items are keyed by the Feature of their path's top-level parent. Items with a null key
     * appear only under ALL, which is set to the whole list. Each list is also written into its
     * Feature's items property, and the null key is dropped before the keys are sorted.
     */
    val groups: List<Feature> by lazy {
        val grouped = items.groupBy {
            DirFeatures[it.path.topParent]
        }.toMutableMap()

        grouped[Feature.ALL] = items

        grouped.forEach { entry -> entry.key?.items = entry.value }

        grouped.keys.filterNotNull().sorted()
    }

    override fun toString(): String {
        return "${getObfuscatedString()}: " +
                "(${change.getPresent()} " +
                "items: ${items.size}" +
                "failure: $failure" +
                ")"
    }
}
