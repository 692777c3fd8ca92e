package com.gallavio.core.ui.holder

/**
 * Keeps the title view a navigator adapter made for one page, so the page can be rebound in place.
 */
class CommonNavigationHolder<T>(val itemView: T)
