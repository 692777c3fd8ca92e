/*
 * Fetches global configs, the ad list and the current user from the repository only when the saved
 * copy is empty, then broadcasts on RxBus whether IM push is on.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.RemoteRepository
import javax.inject.Inject

class EnsureGlobalConfigs @Inject constructor(private val repository: RemoteRepository) : UseCase<Unit, None>() {

    override fun run(params: None) {
        // Fetch whatever is not cached yet
        if (repository.getSavedGlobalConfigs().isEmpty) {
            repository.getGlobalConfigs()
        }
        if (repository.getSavedAdvList().isEmpty()) {
            repository.getAdvList()
        }
        if (repository.userInfo.isEmpty()) {
            repository.currentUser
        }
        val settings = repository.pushSettings
        // Push counts as on only when both flags are true, so all=true with private=false sends
        // false.
        val isPush = settings.all && settings.`private`
        RxBus.send(Event.IMPushSettingsChanged(isPush))
    }
}
