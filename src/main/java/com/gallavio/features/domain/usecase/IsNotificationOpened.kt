/*
 * Reports whether push notifications of a given type are enabled, reading the repository's
 * pushSettings.
 */
package com.gallavio.features.domain.usecase

import com.gallavio.core.interactor.UseCase
import com.gallavio.features.data.NotificationType
import com.gallavio.features.data.RemoteRepository

import javax.inject.Inject

class IsNotificationOpened @Inject constructor(private val repository: RemoteRepository) :
    UseCase<Boolean, IsNotificationOpened.Params>() {

    override fun run(params: Params): Boolean {
        return with(repository.pushSettings) {
            // The all flag must be on; PUBLISH further needs both like and comment, while each
            // other type maps to a single flag.
            all && when (params.type) {
                NotificationType.PUBLISH -> like && comment
                NotificationType.QUESTION -> answer
                NotificationType.CHAT -> `private`
                NotificationType.ATTENTION -> focusProduction
            }
        }
    }

    data class Params(val type: NotificationType)
}
