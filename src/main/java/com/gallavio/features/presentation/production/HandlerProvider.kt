/*
 * Creates a main-looper Handler that sends messages with what == 1000 and a List payload to
 * fragment.attachProduction, with arg1 passed alongside. Every other message only gets default
 * handling.
 */
package com.gallavio.features.presentation.production

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.gallavio.features.domain.bean.ProductionInfo

internal class HandlerProvider(private val fragment: ProductionFragment) : () -> Handler {
    override fun invoke(): Handler {
        return object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message?) {
                super.handleMessage(msg)
                // msg is null-checked because this override declares the parameter nullable.
                if (msg != null && msg.what == 1000) {
                    if (msg.obj is List<*>) {
                        // The payload is the id list that attach posted; element types are not
                        // checked.
                        @Suppress("UNCHECKED_CAST")
                        fragment.attachProduction(msg.obj as List<Int>, msg.arg1)
                    }
                }
            }
        }
    }
}
