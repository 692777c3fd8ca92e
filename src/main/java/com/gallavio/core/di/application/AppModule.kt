/*
 * Supplies the app-wide objects for the root component: the Application as Context, a Retrofit
 * client over OkHttp with custom Gson adapters, the database, third-party SDK clients, and
 * repository interfaces mapped to concrete implementations. Every provider is @Singleton, so each
 * object is created once per component instance and shared by everything injected from it.
 * Application and the WeChat client come in through the constructor. Only provideRetrofit calls
 * the private createClient helper.
 */
package com.gallavio.core.di.application

import android.app.Application
import android.content.Context

import com.baidu.location.LocationClient
import com.google.gson.GsonBuilder
import com.gallavio.core.utils.AuthorizationInterceptor
import com.gallavio.core.utils.BigDecimalAdapter
import com.gallavio.core.utils.BooleanTypeAdapter
import com.gallavio.core.utils.CommonJumper
import com.gallavio.core.utils.ImagesLoader
import com.gallavio.core.utils.OssHelper
import com.gallavio.core.utils.SafeDeserializer
import com.gallavio.core.utils.ScreenshotObserver
import com.gallavio.core.utils.VideosLoader
import com.gallavio.features.data.AdvStatisticsRepository
import com.gallavio.features.data.BrowseRecord
import com.gallavio.features.data.CommentRepository
import com.gallavio.features.data.CommonDatabase
import com.gallavio.features.data.CountryRepository
import com.gallavio.features.data.DingRepository
import com.gallavio.features.data.GlobalInterface
import com.gallavio.features.data.GlobalPrefs
import com.gallavio.features.data.GuideRepository
import com.gallavio.features.data.MusicRepository
import com.gallavio.features.data.PublishCraftRepository
import com.gallavio.features.data.RecordRepository
import com.gallavio.features.data.RemoteRepository
import com.gallavio.features.data.SearchRecordRepository
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.data.ToolsHistoryRepository
import com.gallavio.features.data.UserAction
import com.gallavio.features.domain.bean.PoJoClass
import com.gallavio.features.utils.Constant
import com.gallavio.features.utils.FishClassifyClient
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.tauth.Tencent

import dagger.Module
import dagger.Provides

import java.math.BigDecimal

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This is a Dagger module providing application-wide dependencies.
 */
@Module
class AppModule constructor(
    private val application: Application,
    private val wxClient: IWXAPI
) {

    @Provides
    @Singleton
    fun provideContext(): Context {
        // Requests for Context receive the Application, never an Activity, so singletons holding
        // it are not tied to one screen's lifetime.
        return application
    }

    @Provides
    @Singleton
    fun provideRetrofit(): Retrofit {
        // This builder becomes Retrofit's converter. PoJoClass and every subtype go through
        // SafeDeserializer, BigDecimal goes through BigDecimalAdapter, and BooleanTypeAdapter is
        // registered for the primitive boolean class, which Kotlin uses for non-null Boolean
        // properties.
        val builder = GsonBuilder()
        // SafeDeserializer receives this separate Gson, which lacks the PoJoClass hierarchy
        // adapter, so any parsing it delegates to this instance cannot re-enter SafeDeserializer.
        // That parsing also uses Gson's defaults for BigDecimal and boolean.
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        // The base URL comes from the gallavio.base_url system property and falls back to the
        // fixed URL when the property is unset. A value whose path does not end in '/' makes
        // baseUrl throw.
        return Retrofit.Builder().baseUrl(System.getProperty("gallavio.base_url") ?: "https://api.app.example/")
            .client(createClient(application)).addConverterFactory(
                GsonConverterFactory.create(
                    builder
                        .registerTypeHierarchyAdapter(PoJoClass::class.java, SafeDeserializer<PoJoClass>(gson))
                        .registerTypeAdapter(BigDecimal::class.java, BigDecimalAdapter()).registerTypeAdapter(
                            Boolean::class.javaPrimitiveType,
                            BooleanTypeAdapter()
                        )
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create()
                )
            )
            .build()
    }

    @Provides
    @Singleton
    fun provideDatabase(): CommonDatabase {
        return CommonDatabase.create(application)
    }

    @Provides
    @Singleton
    fun provideTencent(): Tencent {
        // The third argument is the FileProvider authority the QQ SDK uses when sharing files.
        return Tencent.createInstance("YOUR_QQ_APP_ID", application, "com.gallavio.fileprovider")
    }

    @Provides
    @Singleton
    fun provideLocationClient(): LocationClient {
        return LocationClient(application)
    }

    @Provides
    @Singleton
    fun provideWxClient(): IWXAPI {
        // Re-exposes the instance passed into the constructor, so every injection point gets the
        // same client the caller created.
        return wxClient
    }

    @Provides
    @Singleton
    fun provideImagesLoader(): ImagesLoader {
        return ImagesLoader(application)
    }

    @Provides
    @Singleton
    fun provideVideosLoader(): VideosLoader {
        return VideosLoader(application)
    }

    @Provides
    @Singleton
    fun provideOssHelper(): OssHelper {
        return OssHelper(application)
    }

    @Provides
    @Singleton
    fun provideRemoteRepository(dataSource: RemoteRepository.Network): RemoteRepository {
        // This and the similar methods below bind an interface to one implementation that Dagger
        // must build elsewhere in the graph. @Singleton caches only the interface binding, so
        // injecting RemoteRepository.Network directly yields a separate instance unless that class
        // is scoped itself.
        return dataSource
    }

    @Provides
    @Singleton
    fun provideCommentRepository(dataSource: CommentRepository.Network): CommentRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideRecordRepository(dataSource: RecordRepository.Network): RecordRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideProvinceRepository(dataSource: CountryRepository.Network): CountryRepository {
        // Dagger keys bindings on the return type, so this method supplies CountryRepository
        // despite its name.
        return dataSource
    }

    @Provides
    @Singleton
    fun provideSearchRecordRepository(dataSource: SearchRecordRepository.Database): SearchRecordRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideAdvStatisticsRepository(dataSource: AdvStatisticsRepository.Database): AdvStatisticsRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideGuideRepository(dataSource: GuideRepository.File): GuideRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideDingRepository(dataSource: DingRepository.Network): DingRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideMusicRepository(dataSource: MusicRepository.File): MusicRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideUserAction(dataSource: UserAction.Impl): UserAction {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideBrowseRecord(dataSource: BrowseRecord.Impl): BrowseRecord {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideGlobalInterface(dataSource: GlobalInterface.Impl): GlobalInterface {
        return dataSource
    }

    @Provides
    @Singleton
    fun providePublishCraftRepository(dataSource: PublishCraftRepository.Database): PublishCraftRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideToolsHistoryRepository(dataSource: ToolsHistoryRepository.Database): ToolsHistoryRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideGlobalPrefs(): GlobalPrefs {
        return GlobalPrefs(application)
    }

    @Provides
    @Singleton
    fun provideStillPrefs(): StillPrefs {
        return StillPrefs(application)
    }

    @Provides
    @Singleton
    fun provideCommonJumper(dataSource: CommonJumper.Impl): CommonJumper {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideFishClassifyClient(): FishClassifyClient {
        return FishClassifyClient()
    }

    @Provides
    @Singleton
    fun provideScreenshotObserver(): ScreenshotObserver {
        return ScreenshotObserver(application)
    }

    /**
     * Constant.isLogOpen is read once, when the singleton Retrofit is built. BODY logs headers and
     * bodies, while BASIC logs only request and response lines.
     */
    private fun createClient(application: Application): OkHttpClient {
        val builder = OkHttpClient.Builder()

        if (Constant.isLogOpen) {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
        } else {
            builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
        }

        // Application interceptors run in the order they are added. The logging interceptor
        // therefore sees each request before AuthorizationInterceptor handles it, so anything that
        // interceptor adds does not show up in the logged request.
        builder.addInterceptor(AuthorizationInterceptor(application))

        return builder.build()
    }

    @Provides
    @Singleton
    fun providerApplication(application: Application): Application {
        return application
    }
}
