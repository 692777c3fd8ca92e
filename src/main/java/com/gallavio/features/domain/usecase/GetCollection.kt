/*
 * Fetches a single menu collection by id from the remote repository and returns it unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CollectionInfo
import javax.inject.Inject

/**
 * @Description 获取指定id的菜单栏目
 */
class GetCollection @Inject constructor(private val repository: RemoteRepository) :
        UseCase<CollectionInfo, GetCollection.Params>() {
    override fun run(params: Params): CollectionInfo {
        return repository.getCollectionById(params.id)
    }

    /**
     * The id goes straight to getCollectionById with no check for zero or negative values.
     */
    data class Params(val id: Int)
}
