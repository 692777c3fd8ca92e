/*
 * Fetches the list of complaint and suggestion types from the remote repository. The use case
 * takes no input, so callers pass None.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.FeedbackTypeInfo

import javax.inject.Inject

/**
 * 投诉建议类型
 */
class GetFeedbackTypes @Inject constructor(private val repository: RemoteRepository) :UseCase<List<FeedbackTypeInfo>, None>(){
    /**
     * The repository's list is returned as is, without filtering or sorting.
     */
    override fun run(params: None): List<FeedbackTypeInfo> =
            repository.getFeedbackTypes()
}
