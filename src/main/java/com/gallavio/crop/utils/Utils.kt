package com.gallavio.crop.utils

import android.content.res.Resources

/**
 * Density-independent pixels in pixels, from the system display metrics.
 */
val Number.dpf: Float get() = toFloat() * Resources.getSystem().displayMetrics.density
