/*
 * Fetches the full list of collections, with no parameters, and returns the repository's list as
 * is.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CollectionInfo
import javax.inject.Inject

/**
 * @Description 获取渔家榜单内容
 */
class GetCollectionList @Inject constructor(private val repository: RemoteRepository) :
        UseCase<List<CollectionInfo>, None>() {
    /**
     * Unlike GetCollection, this makes no id selection, so every collection the repository returns
     * is passed on.
     */
    override fun run(params: None): List<CollectionInfo> {
        return repository.getCollectionList()
    }
}
