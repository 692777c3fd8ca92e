package com.gallavio.core.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.gallavio.features.domain.usecase.GetMarketAddress
import javax.inject.Inject

interface CommonJumper {
    /**
     * id defaults to the calling app's own package, so a bare call opens this app's store page; an
     * empty url means the fallback address is fetched instead.
     */
    fun toAppMarket(context: Context, id: String = context.packageName, url: String = "")
    fun isAppInstalled(context: Context, packageName: String): Boolean
    fun toAppMarketById(context: Context, id: String): Boolean

    class Impl
        @Inject
        constructor() : CommonJumper {
            // Field-injected, so it must be set before toAppMarket reaches the empty-url fallback;
            // reading it earlier throws UninitializedPropertyAccessException.
            @Inject
            lateinit var getMarketAddress: GetMarketAddress

            // Order is priority: toAppMarketById launches the first entry that is installed and
            // starts without throwing.
            private val markets by lazy {
                listOf(
                    // 华为应用市场
                    "com.huawei.appmarket",
                    // 腾讯应用市场
                    "com.tencent.android.qqdownloader",
                    // 小米应用市场
                    "com.xiaomi.market",
                    // Oppo应用市场
                    "com.oppo.market",
                    // OPPO应用市场
                    "com.heytap.market",
                    // VIVO应用市场
                    "com.bbk.appstore",
                    // 360应用市场
                    "com.qihoo.appstore",
                    // 百度应用市场
                    "com.baidu.appsearch",
                    // 豌豆荚
                    "com.wandoujia.phoenix2",
                    "com.dragon.android.pandaspace",
                    "com.pp.assistant",
                    "com.hiapk.marketpho",
                )
            }

            override fun toAppMarket(
                context: Context,
                id: String,
                url: String,
            ) {
                if (!toAppMarketById(context, id)) {
                    openMarketByUrl(context, url)
                }
            }

            override fun isAppInstalled(
                context: Context,
                packageName: String,
            ): Boolean {
                return try {
                    // Only existence matters; the returned info is discarded, and a missing
                    // package surfaces as NameNotFoundException, which maps to false.
                    context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }

            override fun toAppMarketById(
                context: Context,
                id: String,
            ): Boolean {
                for (market in markets) {
                    if (isAppInstalled(context, market)) {
                        val marketIntent = getMarketIntent(market, id)
                        // A failed launch in one market is ignored, so the loop moves on to the
                        // next installed one.
                        try {
                            context.startActivity(marketIntent)
                            return true
                        } catch (e: Exception) {
                        }
                    }
                }
                // 尝试空包名方式加载
                return toDefaultAppMarket(context, id)
            }

            private fun toDefaultAppMarket(
                context: Context,
                id: String,
            ): Boolean {
                val intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$id"))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                return try {
                    context.startActivity(intent)
                    true
                } catch (e: Exception) {
                    false
                }
            }

            private fun getMarketIntent(
                packageName: String,
                id: String,
            ): Intent {
                val intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$id"))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                // Pins the intent to that market's package, so only that store app can receive it.
                intent.setPackage(packageName)
                return intent
            }

            private fun openMarketByUrl(
                context: Context,
                url: String,
            ) {
                if (url.isEmpty()) {
                    // Asynchronous: the fetched address is opened in the success callback, and a
                    // failed fetch is reported through ResponseCode.notify instead of opening
                    // anything.
                    getMarketAddress.invoke().subscribe({ address ->
                        openLinkBySystem(context, address)
                    }, { e ->
                        ResponseCode.notify(context, e)
                    })
                } else {
                    openLinkBySystem(context, url)
                }
            }

            private fun openLinkBySystem(
                context: Context,
                url: String,
            ) {
                // Unlike the market paths, a missing handler for this url is not caught here, so
                // the exception reaches the caller.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
}
