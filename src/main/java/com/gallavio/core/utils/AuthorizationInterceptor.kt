package com.gallavio.core.utils

import android.content.Context
import com.gallavio.features.data.TokenRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the stored token (header `Authorization: <token>`); without a token the
 * request goes out as it is.
 */
class AuthorizationInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = TokenRepository.ensureToken(context)
        val request = if (token.isEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", token).build()
        }
        return chain.proceed(request)
    }
}
