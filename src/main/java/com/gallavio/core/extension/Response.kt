/*
 * Generic reply envelope that Gson maps from the code, message, result and errorResult keys.
 */
package com.gallavio.core.extension

import com.google.gson.annotations.SerializedName

data class Response<T>(
    @SerializedName("code")
    val code: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("result")
    val result: T,
    @SerializedName("errorResult")
    val errorResult: Any?
)
