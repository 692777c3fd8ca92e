/*
 * Fetches the haggle configuration as a HaggleConfigInfo from the remote repository, taking no
 * parameters and passing the result back unchanged.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.HaggleConfigInfo
import javax.inject.Inject

class GetHaggleConfig @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<HaggleConfigInfo, None>() {

    override fun run(params: None) = repository.getHaggleConfig()
}
