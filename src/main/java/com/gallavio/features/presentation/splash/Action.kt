/*
 * Lists the actions the splash view model accepts: loading the current user, checking for
 * fishponds open to sign-up, and picking the default fishpond.
 */
package com.gallavio.features.presentation.splash

import com.gallavio.core.extension.obfuscatedString
import com.ww.roxie.BaseAction

sealed class Action : BaseAction {

    override fun toString(): String = obfuscatedString

    /** 获取当前登录用户 */
    object GetCurrentUser : Action()

    /** 是否存在可以报名的池塘 */
    object CheckInterestFishpond : Action()

    /** 默认选中池塘 */
    object GetSelectedFishpond : Action()
}
