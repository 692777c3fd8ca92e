/*
 * Lists the selectable speeds, each pairing a string resource id for its label with a numeric
 * factor.
 */
package com.gallavio.features.presentation.video

import com.gallavio.R

/**
 * Each value is double the one before it, from 0.25 up to 4.0, with Normal at 1.0.
 */
enum class SpeedType(val title: Int, val value: Double) {
    SuperSlow(title = R.string.text_super_slow, value = 0.25),
    Slow(title = R.string.text_slow, value = 0.5),
    Normal(title = R.string.text_normal, value = 1.0),
    Fast(title = R.string.text_fast, value = 2.0),
    SuperFast(title = R.string.text_super_fast, value = 4.0)
}
