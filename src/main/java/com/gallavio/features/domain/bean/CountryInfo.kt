/*
 * Wraps a list of ProvinceInfo entries in one data class value.
 */
package com.gallavio.features.domain.bean

data class CountryInfo(
    val province: List<ProvinceInfo>
)
