/*
 * Extension properties and functions on Context and Activity that read device state (screen,
 * orientation, network, process, package, channel), resolve theme attributes into colors,
 * drawables and dimensions, check permissions, and start screens or broadcasts. Theme lookups go
 * through attrColor, attrDrawable or attrDimension, which open a one-entry styled-attribute array
 * and recycle it before returning. The long list of color properties at the end is just named
 * shortcuts over those helpers. navigation chooses a target activity from the shape of the URL,
 * and getActivity walks ContextWrapper chains to find a hosting Activity.
 */
package com.gallavio.core.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.provider.Browser
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import com.meituan.android.walle.WalleChannelReader
import com.gallavio.R
import com.gallavio.core.platform.Prefs
import com.gallavio.core.utils.ToastUtils
import com.gallavio.core.utils.isUrl
import com.gallavio.features.data.RequestType
import com.gallavio.features.presentation.link.LinkActivity
import com.gallavio.features.presentation.splash.SimpleSplashActivity
import com.gallavio.features.utils.URLConverter

val Context.prefs get() = Prefs.with(this)
val Context.realSize: Point
    get() {
        // getRealSize writes the full display size, including system bar areas, into the new Point
        // in place.
        return Point().apply {
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(
                this
            )
        }
    }

val Context.display: DisplayMetrics
    get() {
        return DisplayMetrics().apply {
            (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
                this
            )
        }
    }

val Context.isVertical: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

val Context.isRtl: Boolean get() = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

val Context.networkInfo: NetworkInfo?
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo


/**
 * No active network gives null, which maps to false; a network that is still connecting already
 * counts as connected.
 */
fun Context.isNetworkConnected(): Boolean = networkInfo?.isConnectedOrConnecting ?: false

fun Context.attrColor(@AttrRes attr: Int): Int {
    // The array holds one attribute, so index 0 is the requested attr; if the theme does not
    // define it, Color.TRANSPARENT comes back instead.
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    val color = typedArray.getColor(0, Color.TRANSPARENT)
    // The TypedArray must be recycled after reading, so the value is copied out first and returned
    // afterwards.
    typedArray.recycle()
    return color
}


fun Context.color(@ColorRes colorId: Int): Int {
    return resources.getColor(colorId)
}


fun Context.attrDrawable(@AttrRes attr: Int): Drawable? {
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    val drawable = typedArray.getDrawable(0)
    typedArray.recycle()
    return drawable
}

fun Context.attrDimension(@AttrRes attr: Int): Float {
    val typedArray = obtainStyledAttributes(intArrayOf(attr))
    // An attribute the theme does not resolve yields 0F.
    val dimension = typedArray.getDimension(0, 0F)
    typedArray.recycle()
    return dimension
}


fun Context.hasPermission(permission: String): Boolean =
    checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED

/**
 * True only when nothing is left to request; with no arguments the filtered list is empty, so it
 * returns true.
 */
fun Context.hasPermissions(vararg permissions: String): Boolean =
    needRequest(*permissions).isEmpty()

fun Context.toast(message: String): Toast = ToastUtils.show(this, message, Toast.LENGTH_SHORT)
fun Context.toast(@StringRes message: Int): Toast = ToastUtils.show(this, message, Toast.LENGTH_SHORT)

/**
 * Keeps the permissions not yet granted, in the order passed; for example (CAMERA, RECORD_AUDIO)
 * with only CAMERA granted gives [RECORD_AUDIO].
 */
fun Context.needRequest(vararg permissions: String): List<String> =
    permissions.filter { checkCallingOrSelfPermission(it) != PackageManager.PERMISSION_GRANTED }


/* Inflate a layout resource and return the corresponding View. */
@SuppressLint("InflateParams")
fun Context.inflate(@LayoutRes layoutRes: Int): View = LayoutInflater.from(this).inflate(layoutRes, null)


/**
 * Sends the intent explicitly to every receiver that matches it.
 */
fun Context.sendImplicitBroadcast(intent: Intent) {
    // Flags 0 means no extra filtering; if no receiver matches, nothing is sent.
    val resolves = packageManager.queryBroadcastReceivers(intent, 0)
    resolves.forEach { resolveInfo ->
        val newIntent = Intent(intent)
        newIntent.component = ComponentName(
            resolveInfo.activityInfo.applicationInfo.packageName,
            resolveInfo.activityInfo.name
        )
        sendBroadcast(newIntent)
    }
}

/**
 * 获得当前进程的名字
 *
 */
val Context.processName: String?
    get() {
        // The entry is found by matching this process's pid; if no entry matches, the result is
        // null.
        return (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .runningAppProcesses.firstOrNull {
            it.pid == android.os.Process.myPid()
        }?.processName
    }

val Context.packageInfo: PackageInfo get() = packageManager.getPackageInfo(packageName, 0)

fun Activity.goToSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    // The result comes back to onActivityResult with the ordinal of RequestPermission as its
    // request code.
    startActivityForResult(intent, RequestType.RequestPermission.ordinal)
}

/**
 * 获取Android mainfest 中的 metaData
 */
fun Context.getApplicationMetaData(key: String, default: String = String.empty()): String {
    // When the key is absent, getString gives null and the supplied default is returned.
    return packageManager
        .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        .metaData.getString(key) ?: default
}

/**
 * 获取channel
 */
val Context.channel: String
    get() {
        val umeng: String = getApplicationMetaData("UMENG_CHANNEL")
        // The manifest value is passed as the channel reader's fallback and is also used if the
        // reader returns null.
        return WalleChannelReader.getChannel(this, umeng) ?: umeng
    }

fun Context.navigation(title: String, url: String) {
    // Empty or whitespace-only URLs do nothing.
    if (url.isBlank()) {
        return
    }
    Intent(Intent.ACTION_VIEW).apply {
        // URLs with this scheme restart at the splash screen with the converted URI. CLEAR_TOP
        // drops activities above it, and NEW_TASK lets a non-Activity context start it.
        if (url.startsWith("api://roc-world")) {
            setClass(this@navigation, SimpleSplashActivity::class.java)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            data = URLConverter.convert(url)
        } else {
            // A web-style URL opens in LinkActivity, which receives the title and the raw URL as
            // extras.
            if (url.isUrl()) {
                setClass(this@navigation, LinkActivity::class.java)
                putExtra("title", title)
                putExtra("url", url)
                putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
            } else {
                // Anything else becomes an implicit view intent, handled by whatever app claims
                // the URI.
                data = Uri.parse(url)
            }
        }
        // If no activity can handle the intent, the exception is logged and dropped instead of
        // crashing the caller.
        try {
            startActivity(this)
        } catch (e: ActivityNotFoundException) {
            Log.w("RocWorld", "Activity was not found for intent, $this")
        }
    }
}

fun Context.toLinkActivity(title: String, url: String) {
    // Same intent as the LinkActivity branch of navigation, but without the blank-URL or scheme
    // checks.
    Intent(Intent.ACTION_VIEW).apply {
        setClass(this@toLinkActivity, LinkActivity::class.java)
        putExtra("title", title)
        putExtra("url", url)
        putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
    }.also { intent ->
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("RocWorld", "Activity was not found for intent, $intent")
        }
    }
}

val Context.version: String
    get() {
        // Keeps only the text before the first underscore, so "2.3.1_beta" becomes "2.3.1"; a null
        // versionName becomes "".
        return packageInfo.versionName.orEmpty().split('_')[0]
    }

fun Context.getActivity(): Activity? {
    if (this is Activity) {
        return this
    }
    var context = this
    var recursionCount = 0
    // Unwraps baseContext one level per pass. The counter stops after at most 21 unwraps and
    // returns null, and a chain that reaches a non-wrapper context also ends in null.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        if (recursionCount > 20) {
            return null
        }
        context = context.baseContext
        recursionCount++
    }
    return null
}


/**
 * These read one theme attribute each through attrDimension or attrColor, so an attribute missing
 * from the current theme yields 0F or TRANSPARENT rather than an error.
 */
val Context.dividerHeight get() = attrDimension(android.R.attr.dividerHeight)
val Context.colorPrimary get() = attrColor(android.R.attr.colorPrimary)
val Context.colorPrimaryDark get() = attrColor(android.R.attr.colorPrimaryDark)
val Context.colorPrimaryLight get() = attrColor(R.attr.colorPrimaryLight)
val Context.colorAccent get() = attrColor(android.R.attr.colorAccent)
val Context.colorAccentWeak get() = attrColor(R.attr.colorAccentWeak)
val Context.textColorHint get() = attrColor(android.R.attr.textColorHint)
val Context.textColorPrimary get() = attrColor(android.R.attr.textColorPrimary)
val Context.textColor get() = attrColor(R.attr.textColor)
val Context.textColorLight get() = attrColor(R.attr.textColorLight)
val Context.textColorLink get() = attrColor(android.R.attr.textColorLink)
val Context.textColorLightHint: Int get() = attrColor(R.attr.textColorLightHint)
val Context.colorWarning get() = attrColor(R.attr.colorWarning)
val Context.colorDivider get() = attrColor(R.attr.colorDivider)
val Context.colorMask_1P get() = attrColor(R.attr.colorMask_1P)
val Context.colorMask_3P get() = attrColor(R.attr.colorMask_3P)
val Context.colorMask_4P get() = attrColor(R.attr.colorMask_4P)
val Context.colorMask_6P get() = attrColor(R.attr.colorMask_6P)
val Context.colorMask_7P get() = attrColor(R.attr.colorMask_7P)
val Context.colorMask_8P get() = attrColor(R.attr.colorMask_8P)
val Context.colorMask_2P_light get() = attrColor(R.attr.colorMask_2P_light)
val Context.colorShadow get() = attrColor(R.attr.colorShadow)
/**
 * Unlike its neighbours, this reads a fixed color resource, so it does not follow the theme.
 */
val Context.colorSuccess get() = getColor(R.color.colorSuccess)
val Context.textColorDisable get() = attrColor(R.attr.textColorDisable)
val Context.boldStrokeWidth: Float
    get() {
        val typedArray = obtainStyledAttributes(intArrayOf(R.attr.boldStrokeWidth))
        // Read as a plain float rather than a dimension, so no density conversion happens; themes
        // without the attribute get 0.9F.
        val boldStrokeWidth = typedArray.getFloat(0, 0.9F)
        typedArray.recycle()
        return boldStrokeWidth
    }
