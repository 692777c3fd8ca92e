/*
 * Fetches one topic's TopicDetailInfo by numeric id via RemoteRepository.getTopicDetail.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.TopicDetailInfo
import javax.inject.Inject

class GetTopicDetail @Inject constructor(private val repository: RemoteRepository) :
    UseCase<TopicDetailInfo, GetTopicDetail.Params>() {

    override fun run(params: Params) = repository.getTopicDetail(params.id)

    /**
     * The id is an Int passed as is to the repository, and equal ids make equal Params since this
     * is a data class.
     */
    data class Params(val id: Int)
}
