/*
 * Sealed set of BaseChange states for publishing a work: idle, uploading, loading, failure,
 * submission and publication, plus results for item pages, collection, permission settings, reward
 * credit, location, fishpond and thumbnails. Because the class is sealed, a when over a Change can
 * cover every case without an else branch. Callers can read an error through failure() without a
 * type check.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.data.PrivateSettings
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.CollectionInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.LocationInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ThumbnailInfo

//发布作品时发生的更改
sealed class Change: BaseChange {
    //未进行任何操作
    object Idle: Change()
    //上传中
    object Uploading: Change()
    //加载下一页
    object NextSpanLoading: Change()
    //操作失败
    data class Failure(val failure: Throwable): Change()
    //显示加载动画
    data class Loading(val type: SpanType, val text: String): Change()
    //已提交
    data class Submitted(val result: ProductionInfo): Change()
    //已发布
    data class Published(val result: ProductionInfo): Change()
    //获得一页条目
    data class SpanList(val items: List<ItemInfo>, val needRefresh: Boolean = false): Change() {
        /**
         * Treats a page of 10 or more items as a sign that another page may follow. For example,
         * 10 items gives true, while 9 items or an empty list gives false.
         */
        fun hasMore(): Boolean {
            return items.size >= 10
        }
    }
    //获得收藏信息
    data class Collection(val collection: CollectionInfo): Change()
    //获得权限配置
    data class Permission(val permission: PrivateSettings): Change()
    //获得奖励积分
    data class Reward(val credit: Int): Change()
    //获得位置信息
    data class Location(val location: LocationInfo): Change()
    //获得鱼塘信息
    data class Fishpond(val fishpond: FishpondInfo): Change()
    //获得缩略图列表
    data class Thumbnails(val thumbnails: List<ThumbnailInfo>): Change()

    /**
     * Data class cases generate their own toString, so this override takes effect for the object
     * cases.
     */
    override fun toString(): String {
        return getObfuscatedString()
    }

    /**
     * Returns the wrapped Throwable only for Failure and null for every other case.
     */
    fun failure(): Throwable? {
        return if (this is Failure) this.failure else null
    }
}
