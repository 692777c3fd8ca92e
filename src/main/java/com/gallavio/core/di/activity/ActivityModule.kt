/*
 * Registers the activities that receive members injection through dagger-android. Each abstract
 * method carries @ContributesAndroidInjector, so Dagger generates a subcomponent and an injector
 * factory for the returned activity type. AppComponent lists this module next to
 * AndroidSupportInjectionModule, which collects those factories into the map that AndroidInjection
 * looks up at runtime. The methods are never called; only their return types and annotations
 * matter. Every method also carries @ActivityScope, so any @ActivityScope binding is created once
 * per activity instance and shared within that activity.
 */
package com.gallavio.core.di.activity

import com.gallavio.features.presentation.answer.PublishAnswerActivity
import com.gallavio.features.presentation.error.ErrorActivity
import com.gallavio.features.presentation.gallery.DragGalleryActivity
import com.gallavio.features.presentation.gallery.GalleryActivity
import com.gallavio.features.presentation.interest.InterestActivity
import com.gallavio.features.presentation.link.LinkActivity
import com.gallavio.features.presentation.link.SimpleLinkActivity
import com.gallavio.features.presentation.login.AuthLoginActivity
import com.gallavio.features.presentation.login.LoginActivity
import com.gallavio.features.presentation.main.MainActivity
import com.gallavio.features.presentation.preview.PreviewActivity
import com.gallavio.features.presentation.publish.PublishActivity
import com.gallavio.features.presentation.splash.SimpleSplashActivity
import com.gallavio.features.presentation.splash.SplashActivity
import com.gallavio.features.presentation.splash.SplashAdvActivity
import com.gallavio.features.presentation.task.TaskActivity
import com.gallavio.features.presentation.video.SelectCoverActivity
import com.gallavio.features.presentation.video.SimpleCaptureActivity
import com.gallavio.features.presentation.video.SimpleVideoRecordActivity
import com.gallavio.features.presentation.video.VideoEditActivity
import com.gallavio.features.presentation.video.VideoRecordActivity
import com.gallavio.features.presentation.video.VideoTrimActivity
import com.gallavio.wxapi.WXEntryActivity
import com.gallavio.wxapi.WXPayEntryActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because it only declares bindings. An activity left out of this list has no injector
 * factory, so injecting it fails at runtime rather than at compile time.
 */
@Module
abstract class ActivityModule {
    /**
     * The annotation names no modules, so the generated subcomponent adds no bindings of its own.
     * The activity's injected fields must resolve from AppComponent's graph or from classes Dagger
     * can construct directly.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun splashActivityInjector(): SplashActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun loginActivityInjector(): LoginActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun authLoginActivityInjector(): AuthLoginActivity

    @ActivityScope
    @ContributesAndroidInjector
    internal abstract fun mainActivityInjector(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun interestActivityInjector(): InterestActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun publishActivityInjector(): PublishActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun dragGalleryActivityInjector(): DragGalleryActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun galleryActivityInjector(): GalleryActivity

    /**
     * Dagger ignores the method name, so the different naming style here has no effect on the
     * generated injector.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun taskActivity(): TaskActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun publishAnswerActivityInjector(): PublishAnswerActivity

    /**
     * The WeChat SDK callback activities are injected the same way as the app's own screens, so
     * they can receive the singleton IWXAPI that AppModule provides.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun wxEntryActivity(): WXEntryActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun wxPayEntryActivity(): WXPayEntryActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun simpleCaptureActivity(): SimpleCaptureActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun simpleVideoRecordActivity(): SimpleVideoRecordActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun videoRecordActivity(): VideoRecordActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun videoTrimActivity(): VideoTrimActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun videoEditActivity(): VideoEditActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun selectCoverActivity(): SelectCoverActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun previewActivity(): PreviewActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun linkActivity(): LinkActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun simpleLinkActivity(): SimpleLinkActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun simpleSplashActivityInjector(): SimpleSplashActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun splashAdvActivityInjector(): SplashAdvActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun errorActivity(): ErrorActivity
}
