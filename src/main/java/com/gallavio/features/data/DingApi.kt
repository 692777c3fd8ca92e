/*
 * Retrofit interface that posts a robot message to robot/send, with query parameters and a raw
 * request body supplied by the caller.
 */
package com.gallavio.features.data

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DingApi {

    /**
     * 钉钉机器人消息
     */
    @POST("robot/send")
    fun send(@QueryMap query: Map<String, String>,
             @Body body: RequestBody): Call<Any>
}
