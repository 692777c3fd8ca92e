/*
 * Returns the goods recommended for the cart view straight from the remote repository; it takes no
 * input and does no mapping or filtering.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.GoodsInfo

import javax.inject.Inject

class GetRecommendGoodsInCart @Inject constructor(private val repository: RemoteRepository) : UseCase<List<GoodsInfo>, None>() {

    override fun run(params: None) = repository.getRecommendGoodsInCart()
}
