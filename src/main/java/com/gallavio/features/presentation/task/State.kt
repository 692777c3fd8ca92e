/*
 * Holds the task center screen's immutable state: the last Change, the task center data, the goods
 * list with its page and hasMore flag, and any failure. New states are made by copying this one,
 * and idle starts with every field at its default.
 */
package com.gallavio.features.presentation.task

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.extension.present
import com.gallavio.features.domain.bean.GoodsDetailInfo
import com.gallavio.features.domain.bean.TaskCenterInfo
import com.gallavio.features.domain.bean.TaskInfo
import com.ww.roxie.BaseState

data class State(
    val change: Change,
    val center: TaskCenterInfo = TaskCenterInfo.empty(),
    val goodsList: List<GoodsDetailInfo> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val failure: Throwable? = null
) : BaseState {

    /**
     * Holds at most the first three tasks and is worked out once per State instance; with 5 tasks
     * it gives the first 3, and with 2 tasks it gives both.
     */
    val foldTasks: List<TaskInfo> by lazy {
        if (center.tasks.size >= 3) center.tasks.subList(0, 3) else center.tasks
    }

    /**
     * Prints counts and totals instead of the full lists to keep log output short.
     */
    override fun toString() = "${obfuscatedString}: " +
            "(" + "${change.present} " +
            "totalCredits: ${center.totalCredits}, " +
            "tasks: ${center.tasks.size}, " +
            "goodsList: ${goodsList.size}, " +
            "failure: $failure" +
            ")"

    companion object {

        val idle: State = State(Change.Idle)

    }

}
