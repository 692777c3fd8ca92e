/*
 * Fetches the whole list of haggle goods from the remote repository with no paging or other input,
 * returning the repository's list directly.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.HaggleGoodsInfo
import javax.inject.Inject

class GetHaggleGoodsList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<HaggleGoodsInfo>, None>() {

    override fun run(params: None) = repository.getHaggleGoodsList()
}
