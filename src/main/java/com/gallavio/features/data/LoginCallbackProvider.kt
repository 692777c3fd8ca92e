/*
 * Each call builds a new ImLoginCallback, which reads the user through this provider's network.
 */
package com.gallavio.features.data

class LoginCallbackProvider(val network: RemoteRepository.Network) : () -> ImLoginCallback {

    override fun invoke(): ImLoginCallback {
        return ImLoginCallback(this)
    }

}
