/*
 * Updates an existing question in one call. The content becomes rich text without passing through
 * AddTopic. The cover URL and video duration come from the first resources flagged as cover and as
 * video.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.extension.empty
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.EditQuestionInfo
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.SpanText
import javax.inject.Inject

class EditQuestion @Inject constructor(
        private val repository: RemoteRepository
) : UseCase<ProductionInfo, EditQuestion.Params>() {

    override fun run(params: EditQuestion.Params): ProductionInfo {
        // Cover falls back to an empty string and videoDuration to 0L when no resource carries the
        // matching flag; the ProductionInfo returned by the repository is the use case's result.
        return repository.updateQuestion(EditQuestionInfo(
                id = params.id,
                fishpondId = params.fishpond.id,
                title = params.title,
                description = params.content.toRichText(),
                cover = params.resource.find { it.isCover }?.url ?: String.empty(),
                resource = params.resource,
                videoDuration = params.resource.find { it.isVideo }?.videoDuration ?: 0L
        ))
    }

    data class Params(
            val id: Int,
            val type: ProductionType,
            val title: String,
            val content: SpanText,
            val fishpond: FishpondInfo,
            val resource: List<ResourceInfo>
    )
}
