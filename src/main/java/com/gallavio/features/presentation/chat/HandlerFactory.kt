/*
 * Each call creates a new Handler bound to the calling thread's Looper.
 */
package com.gallavio.features.presentation.chat

import android.os.Handler

object HandlerFactory : () -> Handler {

    override fun invoke(): Handler = Handler()

}
