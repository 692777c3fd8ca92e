/*
 * Yields the credits of the first task in the list, or 0 when the list is empty.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.TaskInfo

/**
 * RemoteRepository.Network.getTaskCredits
 *
 * @param it 任务数据列表
 * @return 第一个任务的积分，列表为空时为 0
 */
internal object TaskCreditsExtractor : (List<TaskInfo>) -> Int {

    override fun invoke(tasks: List<TaskInfo>): Int {
        return if (!tasks.isEmpty())
            tasks[0].credits
        else
            0
    }

}
