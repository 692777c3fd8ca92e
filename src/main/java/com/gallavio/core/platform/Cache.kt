/*
 * Stores values in a dedicated preferences file. Booleans, numbers and strings are read through
 * the matching typed getter. Any other type is read as a string and parsed from JSON with Gson,
 * falling back to the given default.
 */
package com.gallavio.core.platform

import android.content.Context
import android.util.Log
import com.gallavio.core.utils.Json
import javax.inject.Inject

class Cache @Inject constructor(context: Context) {
    val prefs: Prefs by lazy { Prefs.with(context, "com.gallavio.prefs.cache") }

    fun put(key: String, value: Any) {
        prefs.write(key, value)
    }

    /**
     * The runtime type of default picks the read path and also supplies the fallback. For example,
     * get("user", User()) reads the stored string and parses it as User. It returns the default
     * User() if the key is absent or parsing throws.
     */
    inline fun <reified T : Any> get(key: String, default: T): T {
        return with(prefs) {
            when (default) {
                is Boolean -> getBoolean(key, default)
                is Int -> getInt(key, default)
                is Long -> getLong(key, default)
                is Float -> getFloat(key, default)
                is String -> getString(key, default)
                else -> {
                    val value = getString(key, null)
                    if (value != null) {
                        try {
                            Json.gson.fromJson<T>(value, T::class.java)
                        } catch (e: Exception) {
                            // Logs the parse failure and returns default instead of propagating
                            // the exception.
                            Log.w("RocWorld", "Read $key failed: ${e.message}", e)
                            return default
                        }
                    } else return default
                }
            }
        } as T
    }

    fun has(key: String): Boolean = prefs.contains(key)

    fun remove(key: String) = prefs.remove(key)

    fun clear() = prefs.clear()
}
