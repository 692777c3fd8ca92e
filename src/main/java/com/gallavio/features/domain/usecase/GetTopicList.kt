package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.bean.TopicInfo
import javax.inject.Inject

class GetTopicList @Inject constructor(
    private val checkTopic: CheckTopic,
    private val repository: RemoteRepository
) : UseCase<List<ItemInfo>, GetTopicList.Params>() {

    override fun run(params: Params): List<ItemInfo> {
        val list = repository.getTopicList(params.text, params.page, params.offset)
        // A name that is no topic yet heads the first page as a new topic (id -1), which AddTopic
        // creates when the post is published.
        return if (params.page <= 1 && params.text.isNotBlank() && !checkTopic.run(CheckTopic.Params(params.text))) {
            listOf(TopicInfo(text = params.text)) + list
        } else {
            list
        }
    }

    data class Params(val text: String, val page: Int, val offset: Int)
}
