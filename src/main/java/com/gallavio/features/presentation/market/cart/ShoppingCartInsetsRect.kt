/*
 * Returns a new, empty Rect on every call.
 */
package com.gallavio.features.presentation.market.cart

import android.graphics.Rect

internal object ShoppingCartInsetsRect : Function0<Rect> {
    override fun invoke(): Rect {
        return Rect()
    }
}
