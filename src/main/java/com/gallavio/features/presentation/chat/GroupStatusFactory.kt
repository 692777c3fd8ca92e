/*
 * Each call builds a fresh observable holder whose starting value is GroupChatStatusInfo.empty(),
 * so no caller sees another caller's state.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.GroupChatStatusInfo

object GroupStatusFactory : () -> ObservableData<GroupChatStatusInfo> {

    override fun invoke(): ObservableData<GroupChatStatusInfo> = ObservableData(GroupChatStatusInfo.empty())

}
