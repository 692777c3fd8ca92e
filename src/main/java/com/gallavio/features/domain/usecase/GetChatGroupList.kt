/*
 * Fetches the chat group list remotely and wraps each entry with ContactInfo.from, taking no
 * parameters.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ContactInfo
import javax.inject.Inject

/**
 * @Description 获取聊天群列表
 */
class GetChatGroupList @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<ContactInfo>, None>() {
    override fun run(params: None): List<ContactInfo> {
        // map keeps the repository's order, and an empty remote list yields an empty result.
        return repository.getChatGroupList().map { ContactInfo.from(it) }
    }
}
