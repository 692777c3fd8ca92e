/*
 * String codes that identify custom message kinds, such as audit results, bans, forced logout,
 * task count changes, medals and level-ups.
 */
package com.gallavio.features.data

object CustomMessageType {
    const val PRODUCTION_AUDIT_STATUS = "1"
    const val QUESTION_AUDIT_STATUS = "2"
    const val FORCED_OFFLINE_STATUS = "3"
    const val ACCOUNT_BAN_STATUS = "4"
    const val COMPLETE_TASK_COUNT_CHANGED = "5"
    const val PUBLISH_BAN_STATUS = "6"
    const val REWARD_MEDAL_STATUS = "7"
    const val LEVEL_UP_STATUS = "8"
    const val GROUP_FORBIDDEN_STATUS = "10"
    const val CHAT_FORBIDDEN_STATUS = "9"
}
