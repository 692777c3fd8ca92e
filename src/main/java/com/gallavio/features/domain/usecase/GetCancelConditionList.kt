/*
 * Fetches cancel conditions from RemoteRepository with no input; despite the name, the result is a
 * single CancelConditionInfo object, passed through unchanged rather than a list.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CancelConditionInfo

import javax.inject.Inject

class GetCancelConditionList @Inject constructor(private val repository: RemoteRepository) : UseCase<CancelConditionInfo, None>() {

  override fun run(params: None) = repository.getCancelConditionList()
}
