/*
 * Reads the push settings from RemoteRepository's pushSettings property; the use case takes the
 * None marker in place of parameters, so callers supply nothing to select.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.PushSettingsInfo
import javax.inject.Inject

class GetPushSettings @Inject constructor(
    private val repository: RemoteRepository
) : UseCase<PushSettingsInfo, None>() {

    override fun run(params: None) = repository.pushSettings
}
