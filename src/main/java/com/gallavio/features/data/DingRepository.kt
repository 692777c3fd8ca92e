/*
 * Sends a text message to a remote HTTP API: send checks connectivity, builds signed query
 * parameters and a JSON body, then runs the call synchronously through a lazily built Retrofit
 * service. Errors come back as thrown Failure values, not return codes, so callers must catch
 * Failure. send blocks until the request finishes and ignores the response body.
 */
package com.gallavio.features.data

import android.util.Base64
import com.google.gson.Gson
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.MEDIA_TYPE
import com.gallavio.core.extension.isSuccessfully
import com.gallavio.core.extension.isUnauthorized
import com.gallavio.core.extension.query
import com.gallavio.core.extension.toResponseError
import com.gallavio.core.platform.NetworkHandler
import java.net.SocketTimeoutException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlin.text.Charsets.UTF_8
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

interface DingRepository {
    fun send(message: String)

    class Network
    @Inject constructor(
        private val networkHandler: NetworkHandler
    ) : DingRepository {
        companion object {
            private const val PARAMS_ACCESS_TOKEN = "access_token"
            private const val PARAMS_TIMESTAMP = "timestamp"
            private const val PARAMS_SIGN = "sign"

            private const val ALGORITHM = "HmacSHA256"
        }

        // Built on the first send only, so the gallavio.ding_url system property, which overrides
        // the default base URL, is read once and later changes are ignored.
        private val api: DingApi by lazy {
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .baseUrl(System.getProperty("gallavio.ding_url") ?: "https://oapi.dingtalk.com").client(createClient())
                .build()
            retrofit.create(DingApi::class.java)
        }

        // BASIC logging records only the request line and the response status, not headers or
        // bodies.
        private fun createClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            builder.addInterceptor(
                HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
            )
            return builder.build()
        }

        override fun send(message: String) {
            // The connectivity check runs before any timestamp, signature or body is built, so
            // offline calls fail fast with Failure.NetworkConnection.
            ensureNetwork<Unit> {
                api.send(generateQuery(), makeMessage(message)).invoke()
            }
        }

        private fun makeMessage(message: String): RequestBody {
            // Gson escapes the message and adds the quotes, so quotes and newlines in the text
            // keep the JSON valid; for example, He said "hi" becomes "He said \"hi\"".
            val json = """
            {
            "msgtype": "text",
            "at": {
                "atMobiles": [
                    "11111"
                ],
                "isAtAll": false
            },
            "text": {
                "content": ${Gson().toJson(message)}
            }
        }
            """.trimIndent()
            return RequestBody.create(MEDIA_TYPE, json)
        }

        private fun generateQuery(): Map<String, String> {
            // One millisecond timestamp string goes both into the query and into the signed text,
            // so the two always match.
            val timestamp = System.currentTimeMillis().toString()
            return query(PARAMS_ACCESS_TOKEN to "YOUR_DING_ACCESS_TOKEN",
                PARAMS_TIMESTAMP to timestamp,
                PARAMS_SIGN to encodeSecret(timestamp))
        }

        // HMAC of "timestamp\nsecret" keyed with the secret, Base64 encoded without line wrapping
        private fun encodeSecret(
            timestamp: String,
            secret: String = "YOUR_DING_SECRET",
            algorithm: String = ALGORITHM
        ): String {
            val text = "$timestamp\n$secret"
            // A new Mac instance is made on every call, so no state is shared between concurrent
            // sends.
            val sign = Mac.getInstance(algorithm).apply {
                init(SecretKeySpec(secret.toByteArray(UTF_8), algorithm))
            }.doFinal(text.toByteArray(UTF_8))
            return Base64.encodeToString(sign, Base64.NO_WRAP)
        }

        // Transport errors become RequestTimeOut for socket timeouts and ServerError for
        // everything else. Success is checked before unauthorized, and a successful response may
        // still return a null body. Any other status becomes the error built by toResponseError.
        fun <T> Call<T>.invoke(): T? {
            val response: Response<T> = try {
                execute()
            } catch (e: Throwable) {
                if (e is SocketTimeoutException) throw Failure.RequestTimeOut
                throw Failure.ServerError(e.message)
            }
            return when {
                response.isSuccessfully() -> try {
                    response.body()
                } catch (e: Throwable) {
                    throw Failure.ServerError(e.message)
                }
                response.isUnauthorized() -> throw Failure.Unauthorized
                else -> throw response.toResponseError()
            }
        }

        // Runs the callback only while networkHandler reports a connection; otherwise it throws
        // instead of returning.
        private fun <T> ensureNetwork(callback: () -> T): T {
            return when (networkHandler.isConnected) {
                true -> callback()
                else -> throw Failure.NetworkConnection
            }
        }
    }
}
