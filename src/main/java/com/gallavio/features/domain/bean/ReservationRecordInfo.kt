/*
 * Names one reservation cycle by activity id, activity type and cycle id.
 */
package com.gallavio.features.domain.bean

data class ReservationRecordInfo(val activityId: Int, val activityType: Int, val cycleId: Int)
