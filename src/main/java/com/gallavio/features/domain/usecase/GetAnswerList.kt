/*
 * Pages through answers for a question by forwarding all four Params fields, in order, to the
 * remote repository.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.AnswerInfo
import javax.inject.Inject

class GetAnswerList @Inject constructor(private val repository: RemoteRepository) :
    UseCase<List<AnswerInfo>, GetAnswerList.Params>() {

    override fun run(params: Params): List<AnswerInfo> {
        return repository.getAnswerList(
            params.questionId, params.answerId, params.page, params.offset
        )
    }

    /**
     * answerId, page and offset are handed on untouched; how they bound the page is left to the
     * repository.
     */
    data class Params(val questionId: Int, val answerId: Int, val page: Int, val offset: Int)
}
