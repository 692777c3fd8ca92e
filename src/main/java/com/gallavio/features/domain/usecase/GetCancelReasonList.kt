/*
 * Use case with no input that returns the cancel reasons straight from
 * RemoteRepository.getCancelReasonList, with no filtering or mapping in between.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CancelReasonInfo

import javax.inject.Inject

class GetCancelReasonList @Inject constructor(private val repository: RemoteRepository) : UseCase<List<CancelReasonInfo>, None>() {

  override fun run(params: None) = repository.getCancelReasonList()
}
