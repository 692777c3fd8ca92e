/*
 * Fetches every fishpond as detail records from the remote repository. GetFishpondPickList uses
 * it, then filters out followed ponds and converts the rest.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondDetailInfo

import javax.inject.Inject

/**
 * 鱼塘列表
 */
class GetFishpondList @Inject constructor(private val repository: RemoteRepository) :
    UseCase<List<FishpondDetailInfo>, None>() {
    /**
     * The list is returned unchanged.
     */
    override fun run(params: None): List<FishpondDetailInfo> =
            repository.getFishpondList()
}
