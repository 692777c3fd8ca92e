/*
 * Loads the question messages for one group from the remote repository, keyed by groupId.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.presentation.chat.QuestionMessageBean
import javax.inject.Inject

class GetGroupQuestionList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<QuestionMessageBean>, GetGroupQuestionList.Params>() {

    /**
     * groupId goes through unchecked, and the list is returned as the repository gives it, with no
     * filtering or sorting here.
     */
    override fun run(params: Params): List<QuestionMessageBean> {
        return repository.getGroupQuestionList(params.groupId)
    }

    data class Params(val groupId: Int)
}
