/*
 * Reports page visits and custom events to Umeng analytics. lastPath holds the page currently
 * open: enter ends it before starting a new page, and exit ends a page only if it is the open one,
 * so each start gets at most one end. send fills one shared map with a record time plus the
 * event's own arguments.
 */
package com.gallavio.core.utils

import android.content.Context
import com.gallavio.core.extension.empty
import com.gallavio.features.utils.Constant
import com.umeng.analytics.MobclickAgent
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import timber.log.Timber

object UmengUtils {

    private const val KEY_RECORD_TIME = "RECORD_TIME"

    private var lastPath: AtomicReference<String> = AtomicReference(String.empty())

    private val args by lazy { HashMap<String, String>() }

    fun enter(path: String?){
        if (path.isNullOrBlank()){
            return
        }
        // Entering the page that is already open does nothing, so repeated calls don't restart it.
        if (path != lastPath.get()){
            if (lastPath.get().isNotEmpty()){
                onPageEnd(lastPath.get())
            }
            onPageStart(path)
        }
    }

    fun exit(path: String?){
        if (path.isNullOrBlank()){
            return
        }
        if (path == lastPath.get()){
            onPageEnd(path)
        }
    }

    /**
     * Synchronized because every call clears and refills the same args map.
     */
    @Synchronized
    fun send(context: Context,event: UEvent) {
        if (Constant.isLogOpen) Timber.tag("RocWorld").d("Umeng event: ${event.description}")
        args.clear()
        val curCalendar = Calendar.getInstance()
        curCalendar.timeInMillis = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        args[KEY_RECORD_TIME] = calendar.time.toString()
        // Added after RECORD_TIME, so an event argument with that key replaces the time.
        event.args?.let {
            args.putAll(it)
        }
        MobclickAgent.onEvent(context, event.id, args)
    }

    private fun onPageStart(path: String){
        lastPath.set(path)
        if (Constant.isLogOpen) Timber.tag("RocWorld").d("Umeng onPageStart: $path")
        MobclickAgent.onPageStart(path)
    }

    private fun onPageEnd(path: String){
        lastPath.set(String.empty())
        if (Constant.isLogOpen) Timber.tag("RocWorld").d("Umeng onPageEnd: $path")
        MobclickAgent.onPageEnd(path)
    }
}
