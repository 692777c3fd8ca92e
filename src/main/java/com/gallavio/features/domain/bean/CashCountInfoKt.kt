/*
 * Integer codes for payment types, exposed to Java under CashCountInfoKt.
 */
@file:JvmName("CashCountInfoKt")

package com.gallavio.features.domain.bean

const val PAYMENT_TYPE_BANK = 1

const val PAYMENT_TYPE_WECHAT = 2

const val PAYMENT_TYPE_ALI_PAY = 3
