package com.gallavio.core.utils

/**
 * The whole string must match, and an empty string fails because of the +.
 */
val HAN_ALPHA_NUMBER_REGEX = "^[\\u4e00-\\u9fa5a-zA-Z0-9]+$".toRegex()

val HANZI_REGEX = "^[\\u4e00-\\u9fa5]+$".toRegex()

/**
 * Match ID card regex objects
 */
val ID_CARD_REGEX = "^[X0-9]+$".toRegex()

/**
 * 匹配数字
 */
val NUMBER_REGEX = "\\d+".toRegex()
/**
 * 字母和数字
 */
val ALPHA_NUMBER_REGEX = "^[a-zA-Z0-9]+$".toRegex()
