/*
 * Groups FileInfo items under a title and a sort index, with a fixed set of predefined groups in
 * the companion. Groups sort by index, then by title, and their items are split lazily into videos
 * and images.
 */
package com.gallavio.core.utils

import com.gallavio.core.extension.empty
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.features.domain.bean.FileInfo

data class Feature(
    val title: String,
    val index: Int = 9999,
    var items: List<FileInfo> = emptyList()
) : Comparable<Feature>, BaseItem {

    companion object {
        val NONE = Feature(String.empty(), -1)
        val ALL = Feature("全部", 0)
        val VIDEOS = Feature("视频", 1)
        val IMAGES = Feature("图片", 2)
        val ROC_WORLD = Feature("鲲天下", 3)
        val DCIM = Feature("相机", 4)
        val DOWNLOADS = Feature("下载", 5)
        val PICTURES = Feature("照片", 6)
        val MOVIES = Feature("电影", 7)
        val DOCUMENTS = Feature("文档", 8)
    }

    /**
     * Computed once, on first access; reassigning items afterwards does not refresh videos or
     * images.
     */
    val videos by lazy {
        items.filter { it.isVideo }
    }

    val images by lazy {
        items.filter { !it.isVideo }
    }

    override fun contentEquals(other: BaseItem): Boolean =
        super<BaseItem>.contentEquals(other)

    override fun type(): String =
        super<BaseItem>.type()

    /**
     * A lower index sorts first, e.g. VIDEOS (1) before IMAGES (2), and equal indexes fall back to
     * title order; the default 9999 places other groups after the predefined ones.
     */
    override fun compareTo(other: Feature): Int {
        return when {
            this.index > other.index -> {
                1
            }
            this.index == other.index -> {
                this.title.compareTo(other.title)
            }
            else -> {
                -1
            }
        }
    }

    fun getCover() = if (items.isEmpty()) String.empty() else items[0].path

    override fun toString(): String {
        return "$title (${items.size})"
    }
}
