/*
 * Creates a Handler bound to the main looper, so the work posted to it runs on the UI thread.
 */
package com.gallavio.features.presentation.main

import android.os.Handler
import android.os.Looper

/**
 * 处理器
 */
internal object HandlerFactory : () -> Handler {

    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
