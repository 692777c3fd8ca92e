/*
 * Asks RemoteRepository for the amount of a list of goods about to be submitted; the list in
 * Params is handed over as is and the CartAmountInfo returned unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CartAmountInfo
import com.gallavio.features.domain.bean.SubmitGoodsInfo

import javax.inject.Inject

class GetCartAmount @Inject constructor(private val repository: RemoteRepository) : UseCase<CartAmountInfo, GetCartAmount.Params>() {

  override fun run(params: Params) = repository.getCartAmount(params.goodsList)

  data class Params(val goodsList: List<SubmitGoodsInfo>)
}
