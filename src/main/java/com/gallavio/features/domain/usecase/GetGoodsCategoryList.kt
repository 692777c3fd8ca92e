/*
 * Fetches the goods categories from the remote repository. The use case needs no input, so callers
 * pass None as its parameter.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsCategoryInfo

import javax.inject.Inject

/**
 * 商品种类
 */
class GetGoodsCategoryList @Inject constructor(private val repository: RemoteRepository):UseCase<List<GoodsCategoryInfo>, None>(){
    /**
     * The category list is returned exactly as the repository gives it.
     */
    override fun run(params: None): List<GoodsCategoryInfo> =
            repository.getGoodsCategoryList()
}
