/*
 * Groups nested markers that name what changed on a production or attention item. The data classes
 * carry the changed bean, while the objects carry no data.
 */
package com.gallavio.features.presentation.production

import com.gallavio.features.domain.bean.AttentionInfo
import com.gallavio.features.domain.bean.ProductionInfo

sealed class PayloadsType {
    object Details

    /**
     * 关注状态改变
     */
    data class AttentionChanged(val item: AttentionInfo)

    /**
     * 点赞状态改变
     */
    data class LikeChanged(val item: ProductionInfo)

    /**
     * 收藏状态改变
     */
    data class CollectChanged(val item: ProductionInfo)

    /**
     * 分享改变
     */
    object ShareChanged

    /**
     * 评论数改变
     */
    object CommentCountChanged

    /**
     * 收藏夹改变
     */
    object CollectionChanged

    /**
     * 作品被修改
     */
    object ProductionModified

    /**
     * 审核状态改变
     */
    object AuditStatusChanged

    /**
     * A marker with no data, like the other objects here.
     */
    object InsetsChanged
}
