package com.gallavio.core.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.math.BigDecimal

/**
 * The app's Gson, set up as the Retrofit one: the server's date format, BigDecimal and the 0/1 booleans.
 */
object Json {

    val gson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(BigDecimal::class.java, BigDecimalAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .create()
    }

    fun toJson(value: Any?): String = gson.toJson(value)

    /**
     * Reads the asset [name] (a path under assets/) as JSON of [clazz].
     */
    fun <T> fromAssets(context: Context, name: String, clazz: Class<T>): T =
        context.assets.open(name).bufferedReader().use { gson.fromJson(it, clazz) }
}
