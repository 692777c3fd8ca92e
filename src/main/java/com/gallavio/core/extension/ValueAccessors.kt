/*
 * Exposes extension properties declared elsewhere in the package as plain functions: each one
 * reads the property on its receiver or argument and returns it, computing nothing itself. Callers
 * that write accessors as calls get the same value as the property form.
 */
package com.gallavio.core.extension

import java.math.BigDecimal
import java.util.Date

/*
 * Function forms of the extension properties, for the callers that write them as calls
 * (x.getDp(), getPrice(amount)): as an extension, or with the receiver as the argument.
 */

fun Date.getFormatDate(): String = formatDate

fun Date.getFormatTime(): String = formatTime

fun Date.getMonthDate(): String = monthDate

fun Date.getFormatTimeWithoutSec(): String = formatTimeWithoutSec

fun Int.getProbable(): String = probable

fun BigDecimal.getPrice(): String = price

fun Number.getDp(): Int = dp

fun Number.getDpf(): Float = dpf

fun Number.getToDP(): Float = toDP

fun Number.getSp(): Float = sp

fun Int.getColor(): String = color

fun Any.getObfuscatedString(): String = obfuscatedString

fun Any.getPresent(): String = present

/**
 * These String forms declare no return type; each takes the type of the property it reads.
 */
fun String.getIndexOfSpecialChar() = indexOfSpecialChar

fun String.getSubstringWithoutSpecialChar() = substringWithoutSpecialChar

fun String.getSecret() = secret

fun String.getLowerCase() = lowerCase

@JvmName("getFormatDateOf")
fun getFormatDate(date: Date): String = date.formatDate

@JvmName("getFormatTimeOf")
fun getFormatTime(date: Date): String = date.formatTime

@JvmName("getFormatTimeWithoutSecOf")
fun getFormatTimeWithoutSec(date: Date): String = date.formatTimeWithoutSec

@JvmName("getProbableOf")
fun getProbable(count: Int): String = count.probable

@JvmName("getPriceOf")
fun getPrice(amount: BigDecimal): String = amount.price

/**
 * numberOfDigits has only this argument form here; no extension getter for it is declared in this
 * file.
 */
@JvmName("getNumberOfDigitsOf")
fun getNumberOfDigits(number: Int): Int = number.numberOfDigits

@JvmName("getDpOf")
fun getDp(number: Number): Int = number.dp

@JvmName("getObfuscatedStringOf")
fun getObfuscatedString(any: Any): String = any.obfuscatedString

@JvmName("getColorOf")
fun getColor(value: Int): String = value.color
