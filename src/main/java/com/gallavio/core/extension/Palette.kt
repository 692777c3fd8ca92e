/*
 * The dominant swatch is compared with light or dark swatches. Two null swatches count as equal.
 */
package com.gallavio.core.extension

import androidx.palette.graphics.Palette

fun Palette.isLight() = this.getDominantSwatch() == this.getLightVibrantSwatch()
        || this.getDominantSwatch() == this.getLightMutedSwatch()

fun Palette.isDark() = this.getDominantSwatch() == this.getDarkVibrantSwatch()
        || this.getDominantSwatch() == this.getDarkMutedSwatch()
