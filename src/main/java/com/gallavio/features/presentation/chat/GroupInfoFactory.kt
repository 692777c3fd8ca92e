/*
 * Each call creates a new observable holder seeded with ChatGroupInfo.empty(), so two callers
 * never share a holder.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.ChatGroupInfo

object GroupInfoFactory : () -> ObservableData<ChatGroupInfo> {

    override fun invoke(): ObservableData<ChatGroupInfo> = ObservableData(ChatGroupInfo.empty())

}
