/*
 * Fetches the task list with TaskCenterInfo.empty() as fallback; the block initialises configs
 * first, then copies totalCredits into network.profile.credits before returning the task.
 */
package com.gallavio.features.data

import com.gallavio.core.extension.invoke
import com.gallavio.features.domain.bean.TaskCenterInfo
import com.gallavio.features.domain.bean.UserInfo

/**
 * RemoteRepository.Network.getTaskList
 *
 * @param it 我的信息
 * @return 转换后数据
 */
internal class TaskListFetcher(private val network: RemoteRepository.Network) :
    (UserInfo) -> TaskCenterInfo {

    override fun invoke(user: UserInfo): TaskCenterInfo {
        return network.api.getTaskList().invoke(TaskCenterInfo.empty()) { task ->
            task.initConfigs()
            network.profile.credits = task.totalCredits
            task
        }
    }

}
