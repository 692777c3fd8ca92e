/*
 * Holds the task center response parsed by Gson: the user's task list, accumulated credits, the
 * standing configured tasks, an expiry notice and a flag for incomplete account info. After
 * parsing, call initConfigs to copy credits from the configured tasks into the extra field of the
 * publishing tasks, which TaskInfo.extra(context) then formats.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.gallavio.core.extension.empty
import com.gallavio.core.utils.BooleanTypeAdapter

data class TaskCenterInfo(
        /** 日常任务和提升任务 **/
        @SerializedName("myTaskList")
        val tasks: List<TaskInfo> = emptyList(),
        /** 累计的积分 **/
        @SerializedName("integralSum")
        val totalCredits: Int = 0,
        /** 常驻的积分任务 **/
        @SerializedName("taskConfigList")
        val config: List<TaskInfo> = emptyList(),
        /** 即将失效的积分提示 **/
        @SerializedName("expireMsg")
        val notice: String = String.empty(),
        /** 完善账号信息提示**/
        @JsonAdapter(BooleanTypeAdapter::class)
        @SerializedName("hasImperfectInfo")
        val shouldGatherExperience: Boolean = false
) : PoJoClass {

    companion object {
        /**
         * Shared default instance returned by empty(); its lists are empty, so initConfigs on it
         * does nothing.
         */
        private val EMPTY = TaskCenterInfo()
        fun empty() = EMPTY
    }

    /**
     * 1表示发表作品，取配置 id 为 10 的积分
     * 2表示发表问答，取配置 id 为 11 的积分
     */
    fun initConfigs() {
        tasks.forEach { task ->
            if (task.taskId == 1) {
                task.extra = config.firstOrNull { config -> config.id == 10 }?.credits?.toString() ?: String.empty()
            }
            if (task.taskId == 2) {
                task.extra = config.firstOrNull { config -> config.id == 11 }?.credits?.toString() ?: String.empty()
            }
        }
    }
}
