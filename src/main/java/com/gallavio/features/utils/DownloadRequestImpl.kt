/*
 * Supplies RxDownload4's Request with a Retrofit-backed get that returns the raw response as a
 * Flowable. It also exposes the shared OkHttpClient and a generic Retrofit service factory. The
 * client and the api proxy are built once, when the object is first used. Downloads go through
 * api.get, while request<T> builds a new Retrofit on each call.
 */
package com.gallavio.features.utils

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody

import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import zlc.season.rxdownload4.request.Request
import zlc.season.rxdownload4.request.RequestImpl

object DownloadRequestImpl : Request {
    /**
     * Retrofit.Builder refuses to build without a base URL, so this value fills that slot for both
     * api and request.
     */
    const val FAKE_BASE_URL = "http://www.example.com"

    /**
     * Speaks HTTP/1.1 only; a connect fails after 15 s, and reads and writes fail after 120 s of
     * inactivity each.
     */
    val okHttpClient: OkHttpClient = OkHttpClient().newBuilder()
        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build()

    /**
     * Calls from this proxy subscribe on the io scheduler, so get's network work runs there.
     */
    private val api: RequestImpl.Api = Retrofit.Builder()
        .baseUrl(FAKE_BASE_URL)
        .client(okHttpClient)
        .addCallAdapterFactory(
            RxJava2CallAdapterFactory
                .createWithScheduler(Schedulers.io())
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RequestImpl.Api::class.java)

    /**
     * Public inline with a reified T, so T::class.java resolves at the call site; this is also why
     * its defaults may use only public members such as okHttpClient.
     */
    inline fun <reified T> request(
        baseUrl: String = FAKE_BASE_URL,
        client: OkHttpClient = okHttpClient,
        callAdapterFactory: CallAdapter.Factory = RxJava2CallAdapterFactory
            .createWithScheduler(Schedulers.io()),
        converterFactory: Converter.Factory = GsonConverterFactory.create()
    ): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addCallAdapterFactory(callAdapterFactory)
        .addConverterFactory(converterFactory)
        .build()
        .create(T::class.java)

    override fun get(
        url: String,
        headers: Map<String, String>
    ): Flowable<Response<ResponseBody>> {
        return api.get(url, headers)
    }
}
