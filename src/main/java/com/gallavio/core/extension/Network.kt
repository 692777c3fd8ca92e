/*
 * Extension helpers that turn values into JSON request bodies and turn Retrofit calls into their
 * unwrapped result or a thrown Failure. Each call runs synchronously through execute(), and
 * transport errors become RequestTimeOut or ServerError. The response is then checked with
 * isSuccessfully and isUnauthorized, which read the wrapper Response's code when the body is one
 * and the HTTP status otherwise. The outcome is the result, Unauthorized or a ResponseError. The
 * default variant never reports failure and falls back to transforming a supplied value instead.
 */
package com.gallavio.core.extension

import com.gallavio.core.exception.Failure
import com.gallavio.core.utils.Json
import com.gallavio.core.utils.ResponseCode
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Call
import retrofit2.Response
import java.net.SocketTimeoutException
import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

val MEDIA_TYPE by lazy { MediaType.parse("application/json; charset=utf-8") }

fun <T : Any> T.toJson() = Json.toJson(this)

fun <T : Any> T.toRequestBody() = RequestBody.create(MEDIA_TYPE, toJson())

fun RequestBody.toUtf8() = Buffer().also { writeTo(it) }.readUtf8()

/**
 * A body of the project's Response wrapper wins over the HTTP status line, so the message shows
 * the server's own code.
 */
fun <T> Response<T>.toRealMessage(): String = when (val data = body()) {
    is com.gallavio.core.extension.Response<*> -> "Response[${data.code}]: ${data.message}"
    else -> "Response[${code()}]: ${message()}"
}

fun <T> Response<T>.toResponseError(): Failure.ResponseError = when (val data = body()) {
    is com.gallavio.core.extension.Response<*> -> data.run { Failure.ResponseError(code, message, errorResult, result) }
    else -> Failure.ResponseError(code(), message())
}

/**
 * Both checks must pass: HTTP 200 whose wrapper code differs from SYSTEM_SUCCESS_CODE counts as
 * failure.
 */
fun <T> Response<T>.isSuccessfully() = when (val data = body()) {
    is com.gallavio.core.extension.Response<*> -> isSuccessful && data.code == ResponseCode.SYSTEM_SUCCESS_CODE
    else -> isSuccessful
}

/**
 * Retrofit gives no body for non-2xx responses, so an HTTP 401 lands in the else branch.
 */
fun <T> Response<T>.isUnauthorized() = when (val data = body()) {
    is com.gallavio.core.extension.Response<*> -> data.code == 10005
    else -> code() == 401
}

operator fun <T> Call<com.gallavio.core.extension.Response<T>>.invoke(): T? {
    val response = try {
        execute()
    } catch (ex: Throwable) {
        throw if (ex is SocketTimeoutException) Failure.RequestTimeOut else Failure.ServerError(ex.message)
    }
    // Success yields the wrapper's result, which may be null; failure checks Unauthorized before
    // falling back to ResponseError.
    return if (response.isSuccessfully()) {
        try {
            response.body()?.result
        } catch (ex: Throwable) {
            throw Failure.ServerError(ex.message)
        }
    } else {
        throw if (response.isUnauthorized()) Failure.Unauthorized else response.toResponseError()
    }
}

/**
 * A null result is replaced by default before transform; the default transform is an unchecked
 * cast of T to R.
 */
inline operator fun <T, R> Call<com.gallavio.core.extension.Response<T>>.invoke(default: T, transform: (T) -> R = { it as R }): R {
    val response = try {
        execute()
    } catch (ex: Throwable) {
        throw if (ex is SocketTimeoutException) Failure.RequestTimeOut else Failure.ServerError(ex.message)
    }
    return if (response.isSuccessfully()) {
        try {
            transform(response.body()?.result ?: default)
        } catch (ex: Throwable) {
            throw Failure.ServerError(ex.message)
        }
    } else if (response.isUnauthorized()) {
        throw Failure.Unauthorized
    } else {
        throw response.toResponseError()
    }
}

/**
 * Exceptions from execute or from transforming the real result fall back to transform(default);
 * only a throw from that final transform escapes.
 */
inline fun <T, R> Call<com.gallavio.core.extension.Response<T>>.default(default: T, transform: (T) -> R = { it as R }): R {
    return try {
        val response = execute()
        if (response.isSuccessfully()) {
            transform(response.body()?.result ?: default)
        } else {
            transform(default)
        }
    } catch (ex: Throwable) {
        transform(default)
    }
}

/**
 * Every value becomes its toString(); with duplicate keys mapOf keeps the last pair.
 */
fun query(vararg pairs: kotlin.Pair<String, Any>) = mapOf(*pairs).mapValues { it.value.toString() }

fun body(vararg pairs: kotlin.Pair<String, Any>) = mapOf(*pairs).toRequestBody()

fun body(list: List<Any>) = list.toRequestBody()

/**
 * Installs a TLS context backed by the platform's default trust store as HttpsURLConnection's
 * default factory; any failure is ignored, leaving the previous factory in place.
 */
fun handleSSLHandshake() {
    try {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, trustManagerFactory.trustManagers, SecureRandom())
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.socketFactory)
    } catch (ignored: Exception) {
        // no-op
    }
}
