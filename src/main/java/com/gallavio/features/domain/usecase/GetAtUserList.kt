/*
 * Searches users by text, one page at a time, by forwarding the text, page and offset from Params
 * to the remote repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ItemInfo
import javax.inject.Inject

class GetAtUserList @Inject constructor(private val repository: RemoteRepository) :
    UseCase<List<ItemInfo>, GetAtUserList.Params>() {

    override fun run(params: Params): List<ItemInfo> {
        return repository.getAtUserList(params.text, params.page, params.offset)
    }

    /**
     * An empty text is forwarded like any other; this class adds no filtering.
     */
    data class Params(val text: String, val page: Int, val offset: Int)
}
