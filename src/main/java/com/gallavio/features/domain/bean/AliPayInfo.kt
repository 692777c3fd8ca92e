package com.gallavio.features.domain.bean

import com.gallavio.core.extension.empty

/**
 * Alipay order data: body is the signed order string handed to the Alipay pay task.
 */
data class AliPayInfo(
    val body: String = String.empty()
) : PoJoClass {
    companion object {
        private val EMPTY = AliPayInfo()
        fun empty() = EMPTY
    }
}
