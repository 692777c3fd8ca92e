/*
 * Use case with no input that returns the blacklisted users straight from
 * RemoteRepository.getBlacklist, with no filtering or mapping in between.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.BlacklistUserInfo

import javax.inject.Inject

class GetBlacklist @Inject constructor(private val repository: RemoteRepository) : UseCase<List<BlacklistUserInfo>, None>() {

  override fun run(params: None) = repository.getBlacklist()
}
