/*
 * Turns view and activity extension properties into calls: the is-functions read the bar-style
 * flags, and the get and set functions read or write margins, padding and fade on the given view.
 * Each one only forwards to its property, so what a write does, for example to a view whose layout
 * params hold no margins, is decided by that property.
 */
package com.gallavio.core.extension

import android.app.Activity
import android.view.View

/*
 * Function forms of the extension properties, for the callers that write them as calls
 * (x.getDp(), getPrice(amount)): as an extension, or with the receiver as the argument.
 */

fun Activity.isLightNavigationBar(): Boolean = isLightNavigationBar

fun View.isLightNavigationBar(): Boolean = isLightNavigationBar

fun View.isLightStatusBar(): Boolean = isLightStatusBar

fun Activity.isDarkNavigationBar(): Boolean = isDarkNavigationBar

fun View.isDarkStatusBar(): Boolean = isDarkStatusBar

fun View.isDarkNavigationBar(): Boolean = isDarkNavigationBar

fun View.setTopMargin(value: Int) { topMargin = value }

fun View.setLeftMargin(value: Int) { leftMargin = value }

fun View.setBottomMargin(value: Int) { bottomMargin = value }

fun View.getMarginStart(): Int = marginStart

fun View.setMarginStart(value: Int) { marginStart = value }

fun View.getMarginEnd(): Int = marginEnd

fun View.setMarginEnd(value: Int) { marginEnd = value }

fun View.getPaddingHorizontal(): Int = paddingHorizontal

fun View.setPaddingHorizontal(value: Int) { paddingHorizontal = value }

/**
 * Some sides have only a setter here: topMargin, leftMargin, bottomMargin, paddingVertical,
 * rightPadding and fade can be written but not read through these functions.
 */
fun View.setPaddingVertical(value: Int) { paddingVertical = value }

fun View.getTopPadding(): Int = topPadding

fun View.setTopPadding(value: Int) { topPadding = value }

fun View.setRightPadding(value: Int) { rightPadding = value }

fun View.getBottomPadding(): Int = bottomPadding

fun View.setBottomPadding(value: Int) { bottomPadding = value }

fun View.setFade(value: Float) { fade = value }

/**
 * Renamed on the JVM because View.getMarginEnd() above already compiles to a static
 * getMarginEnd(View) in this file.
 */
@JvmName("getMarginEndOf")
fun getMarginEnd(view: View): Int = view.marginEnd

/**
 * Argument form of ImageView.setFitAspectDrawable, returning whatever that extension returns.
 */
@JvmName("setFitAspectDrawableOf")
fun setFitAspectDrawable(view: android.widget.ImageView, drawable: android.graphics.drawable.Drawable) = view.setFitAspectDrawable(drawable)
