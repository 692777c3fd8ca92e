/*
 * Root Dagger component that merges the activity, fragment, view-model and app modules and injects
 * BaseApplication's members.
 */
package com.gallavio.core.di.application

import com.gallavio.core.di.activity.ActivityModule
import com.gallavio.core.di.fragment.FragmentModule
import com.gallavio.core.di.viewmodel.ViewModelModule
import com.gallavio.core.platform.BaseApplication

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * Application-wide component that injects the [BaseApplication].
 */
@Singleton
@Component(
    modules = [AndroidSupportInjectionModule::class, ActivityModule::class, FragmentModule::class, ViewModelModule::class, AppModule::class]
)
interface AppComponent : AndroidInjector<BaseApplication> {
    @Component.Factory
    interface Factory {
        /**
         * Takes a prebuilt AppModule because that module needs an Application and an IWXAPI in its
         * constructor, and Dagger cannot supply those itself.
         */
        fun appComponentInjector(appModule: AppModule): AppComponent
    }
}
