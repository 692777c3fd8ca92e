/*
 * Reports whether the device has a connected or connecting network, treating missing network info
 * as offline.
 */
package com.gallavio.core.platform

import android.content.Context
import com.gallavio.core.extension.networkInfo
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkHandler @Inject constructor(private val context: Context) {
    val isConnected get() = context.networkInfo?.isConnectedOrConnecting ?: false
}
