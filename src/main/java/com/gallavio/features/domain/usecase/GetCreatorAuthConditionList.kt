/*
 * Fetches creator authorization conditions from RemoteRepository without input; although the name
 * says List, the result is a single CreatorAuthConditionInfo returned as received.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.CreatorAuthConditionInfo

import javax.inject.Inject

class GetCreatorAuthConditionList @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<CreatorAuthConditionInfo, None>() {

    override fun run(params: None): CreatorAuthConditionInfo {
        return repository.getCreatorAuthConditionList()
    }

}
