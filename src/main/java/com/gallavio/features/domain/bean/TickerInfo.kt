/*
 * Contract for items driven by a periodic tick that may need redrawing.
 */
package com.gallavio.features.domain.bean

interface TickerInfo {
    fun onTicker()

    fun needRefresh(): Boolean
}
