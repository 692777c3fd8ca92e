/*
 * Supplies a new empty Rect on each call.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.graphics.Rect

/**
 * 声明Rect
 */
internal object EditorRectProvider:()-> Rect{
    override fun invoke(): Rect {
        return Rect()
    }
}
