package com.gallavio.features.domain.bean

/**
 * <p>Describe: 提交工单信息类
 */
data class SubmitAskTicketInfo(
    /**
     * 来源id
     */
    val sourceId: Long,

    /**
     * 服务类目
     */
    val sourceType: Int,

    /**
     * 问卷id
     */
    val questionnaireId: Long,

    /**
     * 回答记录
     */
    val answer: String
)
