/*
 * Builds a question-publishing request from the draft in Params, deriving a cover URL and a video
 * duration from the attached resources. It sends that request to the remote repository and returns
 * the ProductionInfo the repository gives back.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.extension.empty
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.LocationInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.PublishQuestionInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.SpanText

import javax.inject.Inject

class PublishQuestion @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<ProductionInfo, PublishQuestion.Params>() {
    override fun run(params: Params): ProductionInfo {
        // Only the first resource flagged as cover supplies the cover URL, and only the first
        // video supplies the duration. With no match these fall back to an empty string and 0. For
        // example, resources [image, cover image, video of 30000] give the cover image's url and
        // 30000. The full resource list is still passed along as is.
        val info = PublishQuestionInfo(
            params.fishpond.id,
            params.title,
            params.content.toRichText(),
            params.resource.firstOrNull { it.isCover }?.url ?: String.empty(),
            params.resource,
            params.resource.firstOrNull { it.isVideo }?.videoDuration ?: 0L,
            reward = params.rewardCredits
        )
        return repository.publishQuestion(info)
    }

    data class Params(
        val type: ProductionType,
        val title: String,
        val content: SpanText,
        val fishpond: FishpondInfo,
        val location: LocationInfo,
        val resource: List<ResourceInfo>,
        val rewardCredits: Int
    )
}
