/*
 * Provides two Baidu LocationClientOption presets, each built once on first access and then
 * shared; both request an address with newer reverse geocoding, and forPOI also requests the
 * nearby POI list.
 */
package com.gallavio.core.utils

import com.baidu.location.LocationClientOption

object LocationOptions {
    val forLocation: LocationClientOption by lazy {
        LocationClientOption().apply {
            setIsNeedAddress(true)
            setNeedNewVersionRgc(true)
        }
    }

    val forPOI: LocationClientOption by lazy {
        LocationClientOption().apply {
            setIsNeedAddress(true)
            setNeedNewVersionRgc(true)
            setIsNeedLocationPoiList(true)
        }
    }
}
