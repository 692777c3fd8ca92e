/*
 * Fetches the author's comments under an item and comment, picking the repository call by comment
 * type and passing each result through updateType with that same type.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.CommentRepository
import com.gallavio.features.data.CommentType
import com.gallavio.features.domain.bean.CommentInfo

import javax.inject.Inject

class GetAuthorComments @Inject constructor(private val repository: CommentRepository) : UseCase<List<CommentInfo>, GetAuthorComments.Params>() {

  /**
   * Evaluation and FishpondActivity return an empty list without a repository call; any other
   * unlisted type throws IllegalArgumentException before the map runs.
   */
  override fun run(params: Params) : List<CommentInfo> = when(params.type) {
    CommentType.Production -> repository.getProductionAuthorComments(params.itemId, params.commentId)
    CommentType.Answer -> repository.getAnswerAuthorComments(params.itemId, params.commentId)
    CommentType.Evaluation, CommentType.FishpondActivity -> listOf()
    else -> throw IllegalArgumentException("Not support this type: ${params.type}")
  }.map { it.updateType(params.type) }

  data class Params(val type: CommentType, val itemId: Int, val commentId: Int)
}
