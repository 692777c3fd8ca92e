/*
 * Caches the login token in an observable holder and fills it from preferences on first need.
 */
package com.gallavio.features.data

import android.content.Context
import com.gallavio.core.extension.empty
import com.gallavio.core.platform.Prefs
import com.gallavio.core.ui.adapter.ObservableData
import kotlin.TypeCastException

object TokenRepository {

    val token = ObservableData(String.empty())

    fun ensureToken(context: Context): String {
        val prefs: Prefs = GlobalPrefs(context)
        // Preferences are read only while the cached token is empty; a non-empty token is returned
        // as is.
        if (token.value.isEmpty()) {
            token.postValue(
                prefs.getString("token", String.empty())
                    ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String")
            )
        }
        return token.value
    }
}
