package com.gallavio.core.platform

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.gallavio.core.di.application.AppModule
import com.gallavio.core.di.application.DaggerAppComponent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/**
 * Application base: builds the app component and runs the start-up work, in the main process only.
 */
abstract class BaseApplication : DaggerApplication() {

    companion object {
        // WeChat app id (placeholder)
        const val WX_APP_ID = "YOUR_WX_APP_ID"
    }

    val wxClient: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, WX_APP_ID, true) }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().appComponentInjector(AppModule(this, wxClient))

    override fun onCreate() {
        super.onCreate()
        initializeApplication()
    }

    /**
     * Start-up work; subclasses may hold it back (e.g. until the policy is agreed) and call it later.
     */
    open fun initializeApplication() {
        if (isMainProcess()) initializeInCurrentProgress()
    }

    /**
     * Work for the main process.
     */
    open fun initializeInCurrentProgress() {
        wxClient.registerApp(WX_APP_ID)
    }

    private fun isMainProcess(): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == packageName
    }
}
