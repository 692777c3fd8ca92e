/*
 * Use case that gives a topic span a server id, creating the topic remotely when it has none.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.SpanInfo
import javax.inject.Inject

class AddTopic @Inject constructor(private val remote: RemoteRepository)
    : UseCase<SpanInfo, AddTopic.Params>() {

    override fun run(params: Params) =
        if (params.span.id <= 0 && !params.span.isEmpty()) {
            val topic = remote.addTopic(params.span.text, params.cover)
            params.span.copy(id = topic.id)
        } else {
            params.span
        }

    data class Params(val span: SpanInfo, val cover: String)
}
