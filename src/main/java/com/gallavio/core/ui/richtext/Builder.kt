/*
 * Contract for objects that create a new view from a given context.
 */
package com.gallavio.core.ui.richtext

import android.content.Context
import android.view.View

/**
 * 视图构建器
 */
interface Builder {
    fun build(context: Context): View;
}
