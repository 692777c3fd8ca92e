/*
 * Route path constants for chat screens, each built on PATH. For example, GROUP_NOTICE becomes
 * "chat/group/notice", and its edit screen nests below it.
 */
package com.gallavio.features.data

object Chat : FragmentModule {
    const val PATH = "chat"

    const val PRIVATE = "$PATH/private"

    const val GROUP = "$PATH/group"
    const val GROUP_DETAIL = "$PATH/group/detail"
    const val GROUP_MEMBERS = "$PATH/group/members"

    //群公告
    const val GROUP_NOTICE = "$PATH/group/notice"
    const val EDIT_GROUP_NOTICE="$PATH/group/notice/edit"
    const val GROUP_QUESTIONS = "$PATH/group/questions"

}
