/*
 * Contract for reporting block-list status in both directions.
 */
package com.gallavio.features.domain.bean

interface InBlacklistInfo {

    fun inBlacklist(): Boolean

    /**
     * 是否被对方拉黑
     */
    fun beInBlacklist(): Boolean
}
