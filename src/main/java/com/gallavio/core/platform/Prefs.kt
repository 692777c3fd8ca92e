package com.gallavio.core.platform

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.gallavio.core.utils.Json

/**
 * Simple wrapper Extends SharedPreferences interface.
 * Persists primitive/ basic types and strings into default receiver, and any other instances that can be serialized processed by [Json] into receiver with certain key name.
 */
open class Prefs(private val sp: SharedPreferences) : SharedPreferences by sp {
    /**
     * The application context is used so that a long-lived Prefs does not hold on to an Activity
     * passed in as context.
     */
    companion object {
        /**
         * Get prefs instance: application receiver (application shared preference) or other receiver.
         * @param context   Context to create.
         * @param name  For whatever name that incur a storage creation and persistence.
         * @param mode  keep default is good anywhere.
         * @return Prefs instance
         */
        fun with(
            context: Context,
            name: String = "com.gallavio.prefs",
            mode: Int = Context.MODE_PRIVATE
        ): Prefs =
            Prefs(context.applicationContext.getSharedPreferences(name, mode))
    }

    /**
     * Read the content of every key in receiver, using [defaultValue] for type and fallback.
     */
    inline fun <reified T : Any> readAll(defaultValue: T): List<T> {
        // Every key must hold the type of defaultValue; a key of another type makes the typed
        // getters throw ClassCastException. No key order is promised.
        return all.keys.map { read(it, defaultValue) }
    }

    /**
     * Write content into receiver with specified key asynchronously.
     */
    fun write(key: String, value: Any) {
        val editor = edit()
        // Any type not listed here, including Double, Short and Set, is stored as JSON text, so it
        // must be read back with a non-primitive default.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, Json.toJson(value))
        }
        // apply updates memory at once and writes to disk in the background, so no success result
        // is available.
        editor.apply()
    }

    /**
     * Write content into receiver with specified key synchronously.
     * @param key The key, depends on implementation.
     * @param value The value to persists.
     * @return  if its written successfully.
     */
    fun writeSync(key: String, value: Any): Boolean {
        val edit = edit()
        when (value) {
            is Boolean -> edit.putBoolean(key, value)
            is Int -> edit.putInt(key, value)
            is Long -> edit.putLong(key, value)
            is Float -> edit.putFloat(key, value)
            is String -> edit.putString(key, value)
            else -> edit.putString(key, Json.toJson(value))
        }
        // commit blocks until the disk write finishes and returns false if it failed.
        return edit.commit()
    }

    /**
     * Read content fro receiver with specified key
     * @param T Type of read.
     * @param key Key of the content.
     * @param defaultValue Default value returned when key does not exists or parsing fails.
     * @return Given key, the content of receiver, or default value.
     */
    inline fun <reified T : Any> read(key: String, defaultValue: T): T =
        when (defaultValue) {
            is Boolean -> getBoolean(key, defaultValue) as T
            is Int -> getInt(key, defaultValue) as T
            is Long -> getLong(key, defaultValue) as T
            is Float -> getFloat(key, defaultValue) as T
            is String -> getString(key, defaultValue) as T
            else -> {
                // This key must hold a String, as written by the JSON branch of write; this call
                // is outside the try.
                val text = getString(key, null)
                if (text != null) {
                    try {
                        val gson = Json.gson
                        // Only the raw class of T reaches Gson, so type arguments such as a List's
                        // element type are not passed.
                        val value: T = gson.fromJson(text, T::class.java)
                        value
                    } catch (e: Exception) {
                        // Malformed or mismatched JSON is logged and the default is returned
                        // instead of throwing.
                        Log.w("RocWorld", "Read $key failed: ${e.message}", e)
                        defaultValue
                    }
                } else {
                    defaultValue
                }
            }
        }

    /**
     * Remove content of that key.
     * @param key Key of the content.
     */
    fun remove(key: String) = sp.edit().remove(key).apply()

    /**
     * Clear all contents of whole receiver.
     */
    fun clear() = sp.edit().clear().apply()
}
