/*
 * Holds the upgrade check answer, with BooleanTypeAdapter reading both force flags. needUpgrade()
 * and isForced() read only the top-level flags, never lastVersion.
 */
package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The answer of the upgrade check: whether a newer release exists, whether it must be taken, and
 * that release.
 */
data class UpgradeInfo(
    @SerializedName("hasUpgrade") @JsonAdapter(BooleanTypeAdapter::class) val hasUpgrade: Boolean = false,
    @SerializedName("hasForce") @JsonAdapter(BooleanTypeAdapter::class) @get:JvmName("forced") val isForced: Boolean = false,
    val lastVersion: LastVersion = LastVersion()
) {

    /**
     * The offered release; its own hasForce is apart from the outer flag that isForced() returns.
     */
    data class LastVersion(
        val id: Int = -1,
        val platform: Int = 0,
        val versionStr: String = String.empty(),
        @JsonAdapter(BooleanTypeAdapter::class) val hasForce: Boolean = false,
        val content: String = String.empty(),
        val downloadUrl: String = String.empty()
    )

    /**
     * Data-class equality compares every field, so any instance whose values all match the
     * defaults counts as empty.
     */
    fun isEmpty() = this == EMPTY

    fun needUpgrade() = hasUpgrade

    /**
     * The property getter is renamed to forced on the JVM because the name isForced would clash
     * with this function's signature.
     */
    fun isForced() = isForced

    companion object {
        private val EMPTY = UpgradeInfo()

        fun empty() = EMPTY
    }
}
