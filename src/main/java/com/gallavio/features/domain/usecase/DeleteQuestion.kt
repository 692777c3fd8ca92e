/*
 * Deletes a question through RemoteRepository.deleteQuestion, passing Params.questionId unchanged
 * and doing no checks of its own.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

/**
 * 删除帖子
 */
class DeleteQuestion @Inject constructor(
        private val repository: RemoteRepository
) : UseCase<Unit, DeleteQuestion.Params>() {

    override fun run(params: Params) = repository.deleteQuestion(params.questionId)

    data class Params(
            val questionId: Int
    )
}
