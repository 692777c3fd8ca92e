/*
 * Sends one request through AuthorizationInterceptor per test and reads the Authorization header
 * it leaves. The token comes from TokenRepository.token, from the saved preferences, or from
 * neither. clearToken runs after each test so the tests do not share a token.
 */
package com.gallavio.core.utils

import android.app.Application
import android.content.Context
import com.gallavio.features.data.TokenRepository
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizationInterceptorTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Sends one request through the interceptor and returns the request as it left it; the last
     * interceptor answers instead of a server.
     */
    private fun sentRequest(): Request {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthorizationInterceptor(context))
            .addInterceptor { chain ->
                sent = chain.request()
                // OkHttp's Response.Builder needs a request, protocol, code and message before
                // build succeeds.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(null, "{}")).build()
            }
            .build()
        // execute runs the whole chain on this thread, so sent is set when it returns; close
        // releases the response.
        client.newCall(Request.Builder().url("http://127.0.0.1/api/user").build()).execute().close()
        return sent!!
    }

    @After
    fun clearToken() {
        // Resets the token after each test, so a later test does not pick up one set here.
        TokenRepository.token.postValue("")
    }

    @Test
    fun signedInRequestsCarryTheToken() {
        TokenRepository.token.postValue("token-123")
        // The header carries the token exactly as posted, with no prefix.
        assertEquals("token-123", sentRequest().header("Authorization"))
    }

    @Test
    fun tokenSavedByAnEarlierRunIsUsed() {
        // commit writes synchronously, so the stored token is in place before the request is sent.
        context.getSharedPreferences("com.gallavio.prefs.remote", Context.MODE_PRIVATE).edit().putString("token", "saved-7").commit()
        assertEquals("saved-7", sentRequest().header("Authorization"))
    }

    @Test
    fun withoutTokenNoHeaderIsSent() {
        assertNull(sentRequest().header("Authorization"))
    }
}
