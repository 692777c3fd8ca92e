/*
 * Route constants for the location module; none are prefixed, and LOCATION equals PATH.
 */
package com.gallavio.features.data

object Location : FragmentModule {
    const val PATH = "location"
    /*地区收货位置*/
    const val LOCATION = "location"
    /*城市列表*/
    const val CITY = "city"
    /*地址编辑*/
    const val ADDRESS = "address"
}
