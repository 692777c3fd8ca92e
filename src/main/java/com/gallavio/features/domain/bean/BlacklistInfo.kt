/*
 * Holds the list of blocked user ids, with one shared empty instance.
 */
package com.gallavio.features.domain.bean

/**
 * 黑名单对象
 */
data class BlacklistInfo(val userIds: List<Int> = emptyList()) : PoJoClass {
    companion object {
        private val EMPTY = BlacklistInfo()

        fun empty() = EMPTY
    }
}
