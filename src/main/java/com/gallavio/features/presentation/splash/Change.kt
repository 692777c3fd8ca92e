/*
 * Defines the changes the splash view model emits: idle, loading, the loaded user, whether a
 * fishpond is open for sign-up, the default fishpond, and a failure with its throwable.
 */
package com.gallavio.features.presentation.splash

import com.gallavio.core.extension.obfuscatedString
import com.gallavio.core.platform.BaseChange
import com.gallavio.features.domain.bean.UserInfo

sealed class Change : BaseChange {

    override fun toString(): String = obfuscatedString

    object Idle : Change()

    object Loading : Change()

    /** 加载当前用户信息 */
    data class CurrentUser(val user: UserInfo) : Change()

    /** 是否存在可以报名的池塘 */
    data class FishpondInterest(val interest: Boolean) : Change()

    /** 默认选中池塘 */
    data class FishpondSelected(val selected: Int) : Change()

    data class Failure(val failure: Throwable) : Change()
}
