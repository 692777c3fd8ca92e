/*
 * Alert type codes for QuestionMsgStatusInfo.alertType; 0, the default, means answerable.
 */
@file:JvmName("QuestionMsgStatusInfoKt")

package com.gallavio.features.domain.bean

const val QUESTION_MSG_CAN_ANSWER = 0
const val QUESTION_MSG_NOT_EXIST = 1
const val QUESTION_MSG_REVOKED = 2
const val QUESTION_MSG_ANSWERED = 3
