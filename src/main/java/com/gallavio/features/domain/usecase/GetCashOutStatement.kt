/*
 * Returns the cash-out statement text by reading RemoteRepository's cashOutStatement property on
 * each run; it takes no input.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class GetCashOutStatement @Inject constructor(private val repository: RemoteRepository) : UseCase<String, None>() {

  override fun run(params: None) = repository.cashOutStatement
}
