/*
 * Integer codes for a group's mute state, exit reason and message-receive option, checked against
 * ChatGroupInfo fields. Mute codes start at 1; exit codes start at 0.
 */
@file:JvmName("ChatGroupInfoKt")

package com.gallavio.features.domain.bean

const val GROUP_SHUT_UP_TYPE_NONE = 1    // 未被禁言

const val GROUP_SHUT_UP_TYPE_ALL = 2     // 群内所有成员被禁言


const val GROUP_EXIT_TYPE_NONE = 0

const val GROUP_EXIT_TYPE_EXIT_FISHPOND = 1

const val GROUP_EXIT_TYPE_REMOVE_FROM_GROUP = 2

const val MESSAGE_RECEIVE_OPTION_NOTIFY = 1

const val MESSAGE_RECEIVE_OPTION_NOT_NOTIFY = 2

const val MESSAGE_RECEIVE_OPTION_NOT_RECEIVE = 3
