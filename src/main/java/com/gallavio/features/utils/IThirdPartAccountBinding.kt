/*
 * Contract for binding or unbinding a third-party login platform account.
 */
package com.gallavio.features.utils

import com.gallavio.features.data.LoginPlatform

interface IThirdPartAccountBinding {
    fun bindAccount(platform: LoginPlatform)
    fun unbindAccount(platform: LoginPlatform)
}
