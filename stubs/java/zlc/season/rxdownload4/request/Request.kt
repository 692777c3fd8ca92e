// Stand-in for RxDownload4's request: fetches a url (streamed, not buffered) for the downloader.
package zlc.season.rxdownload4.request

import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Request {
    fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>>
}

/** The default request: a plain OkHttp client behind Retrofit. */
object RequestImpl : Request {
    interface Api {
        @GET
        @Streaming
        fun get(@Url url: String, @HeaderMap headers: Map<String, String>): Flowable<Response<ResponseBody>>
    }

    private val api: Api by lazy {
        Retrofit.Builder()
            .baseUrl("http://localhost/")
            .client(OkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(Api::class.java)
    }

    override fun get(url: String, headers: Map<String, String>): Flowable<Response<ResponseBody>> = api.get(url, headers)
}
