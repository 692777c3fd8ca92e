/*
 * Prefs backed by the app-private SharedPreferences file com.gallavio.prefs.remote, which
 * GlobalInterface.Impl uses.
 */
package com.gallavio.features.data

import android.content.Context
import com.gallavio.core.platform.Prefs

class GlobalPrefs(context: Context) : Prefs(context.getSharedPreferences("com.gallavio.prefs.remote", Context.MODE_PRIVATE))
