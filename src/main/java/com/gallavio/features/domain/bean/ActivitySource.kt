/*
 * Limits Int values marked with ActivitySource to the five ACTIVITY_SOURCE constants 1, 2, 3, 4
 * and 7 for lint checks, and SOURCE retention keeps the annotation out of compiled classes.
 */
package com.gallavio.features.domain.bean

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 *  1-弹窗(和弹窗id一致)
 *  2-话题
 *  3-百万奖励
 *  4-邀请奖励
 *  7-精选一周
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(value = [ActivityConfigInfo.ACTIVITY_SOURCE_GUIDE_POPUP,ActivityConfigInfo.ACTIVITY_SOURCE_TOPIC_ENTRY,
    ActivityConfigInfo.ACTIVITY_SOURCE_MILLION_AWARD, ActivityConfigInfo.ACTIVITY_SOURCE_INVITATION_AWARD,
    ActivityConfigInfo.ACTIVITY_SOURCE_CHOSEN_WEEKLY])
annotation class ActivitySource
