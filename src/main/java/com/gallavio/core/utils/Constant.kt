/*
 * Shared constants: time spans in milliseconds, intent-extra and bundle keys, and activity result
 * codes.
 */
package com.gallavio.core.utils

import android.app.Activity

const val MINUTE: Long = 60000
/**
 * Derived from MINUTE: HOUR is 3,600,000 ms, DAY is 86,400,000 ms and WEEK is 604,800,000 ms.
 */
const val HOUR: Long = MINUTE * 60
const val DAY: Long = HOUR * 24
const val WEEK: Long = DAY * 7

const val SECOND: Long = 1000

const val EXTRA_PARAMS_URI = "uri"
const val EXTRA_PARAMS_URL = "url"
const val EXTRA_PARAMS_TITLE = "title"
const val EXTRA_PARAMS_PATH = "path"

// Activity.setResult 的标准返回码
const val RESULT_FAILED = Activity.RESULT_CANCELED
const val RESULT_OK = Activity.RESULT_OK
/**
 * -2 stays apart from RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell an exit result
 * from both.
 */
const val RESULT_EXIT = -2

// for fragment-ktx
const val KEY_FRAGMENT_REQUEST_CODE = "roc-tech:fragment:request-code"

const val EXTERNAL_VOLUME = "external"

const val KEY_DEEP_LINK_EXTRAS =
    "android-support-nav:controller:deepLinkExtras"
const val KEY_DEEP_LINK_PATH = "android-support-nav:controller:deepLinkPath"
