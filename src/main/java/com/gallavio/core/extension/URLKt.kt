package com.gallavio.core.extension

import java.net.URL

/**
 * 转化为 HTTPS
 */
fun URL.toHttps() = if(protocol != "https") URL("https", host, port, file) else this
