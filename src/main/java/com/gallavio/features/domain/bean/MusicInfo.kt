/*
 * Holds one music entry: its title, duration, a thumbnail of any type, an asset file descriptor
 * and an extension. Its text form is just the title.
 */
package com.gallavio.features.domain.bean

import android.content.res.AssetFileDescriptor
import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem

data class MusicInfo(
        val title: String = String.empty(),
        val duration: Long = 0,
        val thumb: Any,
        val fd: AssetFileDescriptor,
        val extension: String
) : BaseItem {
    override fun toString(): String {
        return title
    }

    /**
     * Equality ignores thumb and fd, so two entries with the same title, duration and extension
     * are equal even if they point to different assets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MusicInfo
        if (title != other.title) return false
        if (duration != other.duration) return false
        if (extension != other.extension) return false
        return true
    }

    /**
     * The hash uses the same three fields as equals, which keeps hash-based collections consistent
     * with equality.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + extension.hashCode()
        return result
    }
}
