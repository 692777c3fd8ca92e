/*
 * Use case with no input that returns the cash count list straight from
 * RemoteRepository.getCashCountList, with no filtering or mapping in between.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CashCountInfo

import javax.inject.Inject

class GetCashCountList @Inject constructor(private val repository: RemoteRepository) : UseCase<List<CashCountInfo>, None>() {

  override fun run(params: None) = repository.getCashCountList()
}
