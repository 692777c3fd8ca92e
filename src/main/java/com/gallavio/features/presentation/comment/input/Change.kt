/*
 * Lists the state changes the view model's reducer folds into State, one per step of a search,
 * page load or publish.
 */
package com.gallavio.features.presentation.comment.input

import com.gallavio.core.extension.getObfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.ItemInfo

/**
 * 具体状态变化及相应记录
 */
sealed class Change : BaseChange {
    // 搜索开始
    data class Started(val text: String) : Change()
    // at列表更新变更
    data class UserList(val users: List<ItemInfo>) : Change() {
        /**
         * A full page means another may exist: with PAGE_OFFSET 10, ten users gives true and nine
         * gives false, so a last page of exactly ten still reports true.
         */
        fun hasMore() = users.size >= CommentInputViewModel.PAGE_OFFSET
    }
    // 故障
    data class Failure(val failure: Throwable) : Change()
    // 获取下一页搜索用户中...
    object Loading : Change()
    // 发布中
    object Publishing : Change()
    // 发布完成恢复空闲状态
    object Idle : Change()
    // 评论结果
    data class Published(val result: ItemInfo) : Change()

    override fun toString(): String = this.getObfuscatedString()
}
