/*
 * Exposes Context and Fragment extension properties as functions. Each function reads the
 * same-named property and returns it unchanged, so any computation or failure belongs to that
 * property.
 */
package com.gallavio.core.extension

import android.content.Context
import android.graphics.Point
import androidx.fragment.app.Fragment
import com.gallavio.core.platform.Prefs

/*
 * Function forms of the extension properties, for the callers that write them as calls
 * (x.getDp(), getPrice(amount)): as an extension, or with the receiver as the argument.
 */

fun Context.getRealSize(): Point = realSize

fun Context.getChannel(): String = channel

fun Context.getDividerHeight() = dividerHeight

fun Context.getColorPrimary() = colorPrimary

fun Context.getColorPrimaryDark() = colorPrimaryDark

fun Context.getColorPrimaryLight() = colorPrimaryLight

fun Context.getColorAccent() = colorAccent

fun Context.getColorAccentWeak() = colorAccentWeak

fun Context.getTextColorHint() = textColorHint

fun Context.getTextColorPrimary() = textColorPrimary

fun Context.getTextColor() = textColor

fun Context.getTextColorLight() = textColorLight

fun Context.getTextColorDisable() = textColorDisable

fun Context.getColorWarning() = colorWarning

fun Context.getColorDivider() = colorDivider

fun Context.getColorMask_1P() = colorMask_1P

fun Context.getColorMask_3P() = colorMask_3P

fun Context.getColorMask_8P() = colorMask_8P

/**
 * These two Fragment forms read the appContext and viewContainer extension properties of the
 * Fragment.
 */
fun Fragment.getAppContext(): Context = appContext

fun Fragment.getViewContainer() = viewContainer

@JvmName("getPrefsOf")
fun getPrefs(context: Context): Prefs = context.prefs

/**
 * Java calls this as getRealSizeOf(context), while Kotlin callers still write
 * getRealSize(context).
 */
@JvmName("getRealSizeOf")
fun getRealSize(context: Context): Point = context.realSize

@JvmName("getChannelOf")
fun getChannel(context: Context): String = context.channel

@JvmName("getDividerHeightOf")
fun getDividerHeight(context: Context) = context.dividerHeight

@JvmName("getColorPrimaryOf")
fun getColorPrimary(context: Context) = context.colorPrimary

@JvmName("getColorAccentOf")
fun getColorAccent(context: Context) = context.colorAccent

@JvmName("getTextColorHintOf")
fun getTextColorHint(context: Context) = context.textColorHint

@JvmName("getTextColorPrimaryOf")
fun getTextColorPrimary(context: Context) = context.textColorPrimary

@JvmName("getTextColorOf")
fun getTextColor(context: Context) = context.textColor

@JvmName("getColorWarningOf")
fun getColorWarning(context: Context) = context.colorWarning

@JvmName("getColorDividerOf")
fun getColorDivider(context: Context) = context.colorDivider
