/*
 * Loads one page of the celebrity ranking for a fishpond, passing fishpondId, page and offset from
 * Params straight to RemoteRepository in that order, with no range checks on them.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CelebrityRankingInfo

import javax.inject.Inject

class GetCelebrityRanking @Inject constructor(private val repository: RemoteRepository) : UseCase<List<CelebrityRankingInfo>, GetCelebrityRanking.Params>() {

  override fun run(params: Params) = repository.getCelebrityRanking(params.fishpondId, params.page, params.offset)

  data class Params(val fishpondId: Int, val page: Int, val offset: Int)
}
