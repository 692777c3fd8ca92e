/*
 * Fetches a list of high quality answers as SimpleAnswerInfo from the remote repository, without
 * parameters, returning the repository's list unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.SimpleAnswerInfo
import javax.inject.Inject

class GetHighQualityAnswers @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<List<SimpleAnswerInfo>, None>() {

    override fun run(params: None) = repository.getHighQualityAnswers()
}
