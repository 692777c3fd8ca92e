/*
 * Asks the remote repository to update the push settings and returns the PushSettingsInfo it gives
 * back; the use case takes no input, as its None parameter shows.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.domain.bean.PushSettingsInfo

import javax.inject.Inject

/**
 * 更新推送设置
 */
class UpdatePushSettings @Inject constructor(private val repository: RemoteRepository)
    : UseCase<PushSettingsInfo, None>() {

    override fun run(params: None): PushSettingsInfo {
        return repository.updatePushSettings()
    }
}
