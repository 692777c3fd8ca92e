/*
 * Extension properties convert numbers between dp or sp and pixels, using the system Resources
 * display metrics rather than an app context.
 */
package com.taltedor.weather.library.extension

import android.content.res.Resources
import android.util.TypedValue

/**
 * Rounds to the nearest pixel: 3.dp at density 1.5 is 4.5, giving 5.
 */
val Number.dp: Int
    get() = Math.round(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(),
            Resources.getSystem().displayMetrics
        )
    )

val Number.toDP: Float
    get() = toFloat() / TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        1f,
        Resources.getSystem().displayMetrics
    )


val Number.sp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )

val Number.toSP: Float
    get() = toFloat() / TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        1f,
        Resources.getSystem().displayMetrics
    )
