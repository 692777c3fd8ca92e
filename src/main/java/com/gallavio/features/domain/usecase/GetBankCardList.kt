/*
 * Use case with no input that returns the bank card list straight from
 * RemoteRepository.getBankCardList, with no filtering or mapping in between.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.BankCardInfo

import javax.inject.Inject

class GetBankCardList @Inject constructor(private val repository: RemoteRepository) : UseCase<List<BankCardInfo>, None>() {

  override fun run(params: None) = repository.getBankCardList()
}
