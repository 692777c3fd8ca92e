/*
 * Records crash and error reports into a private SharedPreferences file and reads them back. Both
 * record overloads build a CrashInfo whose content is a text report: the message or formatted
 * stack trace, plus the device, app and user details appended by report. Each report is stored
 * under a time-based key through CrashPrefs. postUser keeps the latest user behind a
 * SoftReference, so reports can carry a user id without pinning the user in memory. getAll decodes
 * every stored entry and clear removes them all. Every path reaches storage through getPrefs,
 * which creates CrashPrefs on first use.
 */
package com.gallavio.features.utils

import android.content.Context
import android.os.Build
import android.util.Log

import com.gallavio.core.extension.channel
import com.gallavio.core.extension.formatStackTrace
import com.gallavio.core.extension.formatTime
import com.gallavio.core.extension.packageInfo
import com.gallavio.core.platform.Prefs
import com.gallavio.core.utils.Json
import com.gallavio.features.domain.bean.CrashInfo
import com.gallavio.features.domain.bean.UserInfo

import java.lang.ref.SoftReference
import java.util.Date

object CrashRecorder {
    /**
     * Created on the first getPrefs call from whatever Context is passed, then reused for all
     * later calls.
     */
    private var prefs: CrashPrefs? = null

    /**
     * Held softly: if the VM clears it under memory pressure, or postUser was never called,
     * records use userId -1 and the report says not logged in.
     */
    private var user = SoftReference<UserInfo?>(null)

    private fun getPrefs(context: Context): CrashPrefs {
        if (prefs == null) {
            prefs = CrashPrefs(context)
        }
        return prefs!!
    }

    fun postUser(user: UserInfo) {
        this.user = SoftReference(user)
    }

    fun record(context: Context, tag: String, msg: String) {
        val prefs = getPrefs(context)

        val user = user.get()

        val crashInfo = CrashInfo(
            userId = user?.id ?: -1,
            content = reportContent(msg, tag) {
                // Runs with the builder as receiver, so the device, app and user sections land
                // between the time line and the Content banner.
                report(this, context, Thread.currentThread(), user)
            }
        )

        // The key is CRASH_ followed by the current epoch millis; two records in the same
        // millisecond share a key, so the later write replaces the earlier.
        prefs.writeSync("CRASH_" + System.currentTimeMillis(), crashInfo)
    }

    fun record(
        context: Context,
        thread: Thread,
        throwable: Throwable,
        crash: Boolean
    ) {
        val prefs = getPrefs(context)

        val user = user.get()

        val crashInfo = CrashInfo(
            userId = user?.id ?: -1,
            content = throwable.formatStackTrace(crash) {
                // Builds the same report as the tag overload, but names the thread that threw
                // rather than the calling thread.
                report(this, context, thread, user)
            }
        )

        prefs.writeSync("CRASH_" + System.currentTimeMillis(), crashInfo)
    }

    fun getAll(context: Context): List<CrashInfo> {
        return getPrefs(context).run {
            val default = CrashInfo.empty()
            // Produces one CrashInfo for each stored key.
            all.keys.map<String, CrashInfo> { key ->
                when (val defaultValue: Any = default) {
                    is Boolean -> getBoolean(key, defaultValue) as CrashInfo
                    is Int -> getInt(key, defaultValue) as CrashInfo
                    is Long -> getLong(key, defaultValue) as CrashInfo
                    is Float -> getFloat(key, defaultValue) as CrashInfo
                    is String -> getString(key, defaultValue) as CrashInfo
                    else -> getString(key, null)?.let {
                        // Decodes the stored JSON text; a missing value, or one Gson cannot parse,
                        // yields the empty default, and a parse failure is also logged as a
                        // warning.
                        try {
                            Json.gson.fromJson(it, CrashInfo::class.java)
                        } catch (e: Exception) {
                            Log.w("RocWorld", "Read $key failed: ${e.message}", e)
                            default
                        }
                    } ?: default
                }
            }
        }
    }

    fun clear(context: Context) {
        getPrefs(context).clear()
    }

    /**
     * Appends three labelled sections: device (manufacturer, brand, model, Android release and SDK
     * level), app (label, package, version name and code, a fixed build environment, channel,
     * target SDK and thread) and user. It is internal so other code in the module can reuse it.
     */
    internal fun report(
        sb: StringBuilder,
        context: Context,
        thread: Thread,
        user: UserInfo?
    ) {
        sb
            .append("===================== 设备信息 =====================\n")
            .append("生产厂商：" + Build.MANUFACTURER + "\n")
            .append("品牌：" + Build.BRAND + ", 型号：" + Build.MODEL + "\n")
            .append("安卓版本：" + Build.VERSION.RELEASE + "\n")
            .append("SDK版本：" + Build.VERSION.SDK_INT + "\n")
            .append("===================== 应用信息 =====================\n")
            .append("APK名称：" + context.getString(context.applicationInfo.labelRes) + "\n")
            .append("APK包名：" + context.applicationInfo.packageName + "\n")
            .append("版本号：" + context.packageInfo.versionName + "\n")
            .append("版本代码：" + context.packageInfo.versionCode + "\n")
            .append("编译环境：release-normal" + "\n")
            .append("分发渠道：" + context.channel + "\n")
            .append("SDK版本：" + context.applicationInfo.targetSdkVersion + "\n")
            .append("当前线程：$thread" + "\n")
            .append("===================== 用户信息 =====================\n")

        // Visitors count as logged out, so only a real account adds the nickname and id line.
        if (user == null || user.isVisitor) {
            sb.append("登录状态：未登录" + "\n")
        } else {
            sb
                .append("登录状态：已登录" + "\n")
                .append("登录用户：").append(user.nickname).append("\t")
                .append("用户id：").append(user.id)
                .append("\n")
        }
    }

    private fun reportContent(
        content: String,
        tag: String,
        block: StringBuilder.() -> Unit = {}
    ): String {
        // The order is tag banner, throw-time line, block output, Content banner, then the
        // message; for example, tag Net with msg boom ends with the Content banner followed by
        // boom.
        return StringBuilder().run {
            append("======================= $tag =======================\n")
            append("异常抛出时间：" + Date().formatTime + "\n")
            block.invoke(this)
            append("======================= Content =======================\n")
            append(content)
        }.toString()
    }

    /**
     * Binds Prefs to the private crash preferences file, so clear and getAll touch only crash
     * records.
     */
    private class CrashPrefs(context: Context) : Prefs(
        context.getSharedPreferences(
            "com.gallavio.prefs.crash",
            Context.MODE_PRIVATE
        )
    )
}
