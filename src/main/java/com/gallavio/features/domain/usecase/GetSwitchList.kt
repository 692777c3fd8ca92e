/*
 * Fetches the switch list from the repository with no input and returns the repository's
 * SwitchListInfo as it comes, adding no defaults or caching.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.SwitchListInfo
import javax.inject.Inject

/**
 * Query switch list.
 */
class GetSwitchList @Inject constructor(private val repository: RemoteRepository) :
        UseCase<SwitchListInfo, None>() {

    override fun run(params: None): SwitchListInfo {
        return repository.getSwitchList()
    }
}
