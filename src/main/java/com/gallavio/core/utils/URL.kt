/*
 * Turns relative file keys into full URLs by prepending a shared, replaceable prefix, leaving
 * nulls, blanks, absolute links and rooted paths without it.
 */
package com.gallavio.core.utils

import com.gallavio.core.extension.empty
import java.util.concurrent.atomic.AtomicReference

object URL {
    /**
     * 设置http 前缀，如设置了就取线上服务器,否则用默认的
     *
     * Example:
     *
     * URL.prefix.set(prefix: String)
     */
    val prefix: AtomicReference<String> = AtomicReference(System.getProperty("gallavio.base_url")?.let { "${it.removeSuffix("/")}/files/" } ?: "https://files.example/")
    /**
     * 如果key为null 返回空字符串
     *
     * 如果key不为String类型 直接返回
     *
     * 如果key为空白String，或者以http、https或者/开头，直接返回
     *
     * 如果key为String类型，并且不以http、https和/开头,拼接前缀返回
     */
    fun getRealUrl(key: Any?): Any?{
        return when (key) {
            null ->{
                String.empty()
            }
            is String ->{
                if (key.isBlank()){
                    key
                }else if (key.startsWith("http") || key.startsWith("https") || key.startsWith("/")){
                    key
                }else{
                    // Example: key "a/b.png" gives prefix.get() + "a/b.png"; the prefix is read on
                    // each call, so a later set applies at once.
                    prefix.get() + key
                }
            }
            else -> key
        }
    }
}
fun Any?.toRealUrl():Any?{
   return URL.getRealUrl(this)
}
fun String.toRealUrl():String{
     return URL.getRealUrl(this).toString()
}

fun Any.isUrl(): Boolean {
    return when (this) {
        is String -> {
            this.startsWith("http") || this.startsWith("https")
        }
        else -> false
    }
}
