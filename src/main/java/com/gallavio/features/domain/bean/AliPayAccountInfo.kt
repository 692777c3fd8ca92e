package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty

/**
 * The Alipay account bound to the user: its Alipay user id and nickname.
 */
data class AliPayAccountInfo(
    val thirdUserId: String = String.empty(),
    val nickName: String = String.empty()
) {
    companion object {
        private val EMPTY = AliPayAccountInfo()

        fun empty() = EMPTY
    }
}
