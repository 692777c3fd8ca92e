/*
 * Holds a user's level info, the level ladder and the task list, and derives display values
 * lazily, once per instance. The current, previous and next ladder entries are picked by using the
 * user's level as an index. Previous and next are clamped to the first and last entries, so at the
 * top level next equals current.
 */
package com.gallavio.features.domain.bean

import com.google.gson.annotations.SerializedName

/***
 * @describe 用户等级配置信息
 */
data class UserLevelConfigInfo(
    @SerializedName("userLevelInfoVo")
    val user: UserLevelInfo = UserLevelInfo.empty(),

    @SerializedName("levelList")
    val ladder: List<LevelLadderInfo> = emptyList(),

    @SerializedName("levelTaskConfigList")
    val taskConfig: List<LevelTaskInfo> = emptyList(),

    ) : PoJoClass {
    /**
     * 是否已经到最高的等级
     */
    val isLast: Boolean by lazy { user.level == ladder.lastIndex }

    /**
     * 当前等级
     */
    val current by lazy { ladder[user.level] }

    /**
     * 前一个等级
     */
    val prev by lazy { ladder.getOrElse(user.level - 1) { ladder.first() } }

    /***
     * 下一个等级
     */
    val next by lazy { ladder.getOrElse(user.level + 1) { ladder.last() } }

    /***
     * 任务组
     */
    val taskGroups: List<LevelTaskGroupInfo> by lazy {
        // Tasks are grouped by type, and each group takes its group value from its first task;
        // task types 2, 1, 2 give two groups, ordered 1 then 2.
        taskConfig
            .groupBy { task -> task.type }
            .map { (type, tasks) -> LevelTaskGroupInfo(type, tasks[0].group, tasks) }
            .sortedBy { it.type }
    }

    /***
     * 前一个成长值
     */
    val prevGrowthValue: Int by lazy { current.beforeRange }

    /***
     * 下一个成长值
     */
    val nextGrowthValue: Int by lazy { next.beforeRange }

    /***
     * 还需要成长值
     */
    val needGrowthValue: Int by lazy { nextGrowthValue - user.growthValue }

    companion object {
        /**
         * One shared default instance with empty lists is returned by every call to empty().
         */
        private val EMPTY = UserLevelConfigInfo()

        fun empty() = EMPTY
    }
}
