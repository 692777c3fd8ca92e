/*
 * Loads GuideInfo from GuideRepository rather than RemoteRepository, with no input; each run call
 * makes a fresh repository call.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.GuideRepository
import com.gallavio.features.domain.bean.GuideInfo
import javax.inject.Inject

class GetGuide @Inject constructor(
    private val repository: GuideRepository
) : UseCase<GuideInfo, None>() {

    override fun run(params: None) = repository.getGuide()
}
