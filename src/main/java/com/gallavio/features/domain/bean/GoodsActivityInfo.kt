/*
 * Describes a timed goods promotion as a list item: implementers supply the times and a status
 * code, and the default members turn that code into state checks and pick which countdown applies.
 */
package com.gallavio.features.domain.bean

import java.util.Date

/**
 * GoodsActivityInfo
 * <br/>商品活动业务对象
 */
interface GoodsActivityInfo : ItemInfo {

    /**
     * 活动编号
     * */
    val id: Int

    /**
     * 活动开始时间
     * */
    val start: Date

    /**
     * 活动结束时间
     * */
    val end: Date

    /**
     * 距离活动开始时间
     * */
    val startRestTime: Long

    /**
     * 距离活动结束时间
     * */
    val endRestTime: Long

    /**
     * 活动状态
     * */
    val status: Int

    override fun id(): Int = id

    val notStarted: Boolean
        get() = status == STATUS_NOT_START

    val inProgress: Boolean
        get() = status == STATUS_IN_PROGRESS

    /**
     * Before the start the countdown runs to the start; in every other status, including finished,
     * expired or paused, it runs to the end.
     */
    val restTime: Long get() = if (status == STATUS_NOT_START) startRestTime else endRestTime

    companion object {
        /**
         * 活动未开始
         * */
        const val STATUS_NOT_START = 1

        /**
         * 活动进行中
         * */
        const val STATUS_IN_PROGRESS = 2

        /**
         * 活动完成
         * */
        const val STATUS_FINISHED = 3

        /**
         * 活动结束
         * */
        const val STATUS_EXPIRED = 4

        /**
         * 活动暂停
         * */
        const val STATUS_PAUSED = 5
    }
}
