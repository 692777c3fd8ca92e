/*
 * Fetches one page of messages for a module, time-ordered, from the remote repository and returns
 * it unchanged, posting a popup event as a side effect for some system pages.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.MessageModule
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.MessageInfo
import javax.inject.Inject

class GetMessageList @Inject constructor(private val repository: RemoteRepository) : UseCase<List<MessageInfo>, GetMessageList.Params>() {

    override fun run(params: Params): List<MessageInfo> {
        val result = repository.getMessageList(params.module, params.page, params.offset, RemoteRepository.TIME_ORDER_BY)
        // Sends at most one event per call, and only when a system-module page holds at least one
        // appraising message.
        if (params.module == MessageModule.System) {
            if (result.any { it.isAppraising }) {
                RxBus.send(Event.ShowEncouragePopup(5000))
            }
        }
        return result
    }

    data class Params(val module: MessageModule, val page: Int, val offset: Int)
}
