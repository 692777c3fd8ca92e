/*
 * Fetches the product items inside one menu collection, selected by id, and returns the
 * repository's list unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ProductionInfo
import javax.inject.Inject

/**
 * @Description 获取菜单里面的商品列表
 */
class GetCollectionItemList @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<ProductionInfo>, GetCollectionItemList.Params>() {
    override fun run(params: Params): List<ProductionInfo> {
        return repository.getCollectionItemList(params.id)
    }

    /**
     * This is the same kind of collection id as the one GetCollection takes, sent to a different
     * repository call.
     */
    data class Params(val id: Int)
}
