/*
 * Adds a chainable LocationClient extension that sets locOption to the given option and returns
 * the same client.
 */
@file:JvmName("LocationOptionsKt")

package com.gallavio.core.utils

import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

fun LocationClient.option(option: LocationClientOption): LocationClient =
    apply { locOption = option }
