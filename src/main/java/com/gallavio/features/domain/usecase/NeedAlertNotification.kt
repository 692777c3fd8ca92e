/*
 * Decides whether to alert about a notification type. The first call records the type in
 * StillPrefs and checks the remote push settings. Calls after the type is recorded return false.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.NotificationType
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.StillPrefs
import javax.inject.Inject

class NeedAlertNotification @Inject constructor(
    private val still: StillPrefs,
    private val repository: RemoteRepository,
) : UseCase<Boolean, NeedAlertNotification.Params>() {
    override fun run(params: Params): Boolean {
        // Stays true when this type was already alerted, so no alert is needed again
        var isAlert = true
        if (!still.isNotificationAlerted(params.type)) {
            // The type is recorded before the settings are read, so a false result still uses up
            // this type's one check.
            still.setNotificationAlerted(params.type)
            val settings = repository.pushSettings
            // With all on and comment off for PUBLISH, isAlert is false, so run returns true.
            isAlert = settings.all && when(params.type) {
                NotificationType.PUBLISH -> settings.like && settings.comment
                NotificationType.QUESTION -> settings.answer
                NotificationType.CHAT -> settings.private
                NotificationType.ATTENTION -> settings.focusProduction
            }
        }
        return !isAlert
    }

    data class Params(val type: NotificationType)
}
