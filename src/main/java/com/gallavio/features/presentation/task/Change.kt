/*
 * Lists the results the task center flow can report: loading, idle and refreshing markers, loaded
 * task center data, a page of goods, or a failure. Only Failure carries a reload flag. needReload
 * reads that flag from any Change and gives false for every other case.
 */
package com.gallavio.features.presentation.task

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.TaskCenterInfo

sealed class Change : BaseChange {

    override fun toString(): String = obfuscatedString

    object Loading : Change()

    object Idle : Change()

    object Refreshing : Change()

    data class TaskCenter(
        val taskCenter: TaskCenterInfo
    ) : Change()

    data class GoodsList(
        val goodsList: List<GoodsDetailInfo>
    ) : Change() {

        /**
         * A page as large as PAGE_OFFSET or larger counts as possibly followed by more; a shorter
         * page, including an empty one, ends paging.
         */
        fun hasMore(): Boolean = goodsList.size >= TaskCenterViewModel.PAGE_OFFSET

    }

    data class Failure(
        val failure: Throwable,
        val needReload: Boolean = false
    ) : Change()

    fun needReload() = when (this) {
        is Failure -> needReload
        else -> false
    }

}
