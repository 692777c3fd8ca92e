package com.gallavio.core.utils

import android.content.Context
import android.util.Log
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.io.IOException

/**
 * Uploads files to the object store of the app's backend: PUT <base url>oss/<bucket>/<key>,
 * signed like the API calls.
 */
class OssHelper(private val context: Context) {

    private val client by lazy { OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(context)).build() }

    private val baseUrl: String
        get() = System.getProperty("gallavio.base_url", "https://api.app.example/")!!.let { if (it.endsWith("/")) it else "$it/" }

    /**
     * Blocks until the upload finished; true when the store accepted the file.
     */
    fun uploadFile(bucket: String, key: String, file: File): Boolean {
        val request = Request.Builder()
            .url("${baseUrl}oss/$bucket/$key")
            .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        return try {
            client.newCall(request).execute().use { it.isSuccessful }
        } catch (e: IOException) {
            Log.w("RocWorld", "Upload $key failed: ${e.message}")
            false
        }
    }
}
