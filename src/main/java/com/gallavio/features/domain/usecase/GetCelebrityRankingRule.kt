/*
 * Fetches the ranking rules from RemoteRepository and returns only their forCelebrity text; it
 * takes no input.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class GetCelebrityRankingRule @Inject constructor(private val repository: RemoteRepository) : UseCase<String, None>() {

  override fun run(params: None) = repository.getRankingRule().forCelebrity
}
