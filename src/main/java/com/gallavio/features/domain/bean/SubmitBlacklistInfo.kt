package com.gallavio.features.domain.bean

/**
 * <p>Describe: 提交黑名单信息参数
 */
data class SubmitBlacklistInfo(
    /**
     * 拉黑用户的id
     */
    val toUserId: Int
) : PoJoClass
