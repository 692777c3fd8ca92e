/*
 * Looks up a topic by its name through RemoteRepository.getTopicByName and returns the
 * TopicDetailInfo it gives back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.TopicDetailInfo
import javax.inject.Inject

class GetTopicByName @Inject constructor(private val repository: RemoteRepository) :
    UseCase<TopicDetailInfo, GetTopicByName.Params>() {

    override fun run(params: Params) = repository.getTopicByName(params.name)

    /**
     * Carries the lookup text as given; as a data class, equal names give equal Params.
     */
    data class Params(val name: String)
}
