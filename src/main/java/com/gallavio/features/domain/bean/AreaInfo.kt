/*
 * Gives every area entry an integer id and a display name.
 */
package com.gallavio.features.domain.bean

/**
 * 地区信息
 */
interface AreaInfo {

    val id: Int

    val name: String
}
