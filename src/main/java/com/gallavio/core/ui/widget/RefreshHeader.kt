/*
 * Callbacks a header implements to follow a SmartRefreshLayout refresh cycle: prepare, scroll
 * progress, refresh, hide, reset and completion. It also reports two heights and two retention
 * values.
 */
package com.gallavio.core.ui.widget

import com.scwang.smart.refresh.layout.SmartRefreshLayout

interface RefreshHeader {

    fun onPrepare(refreshLayout: SmartRefreshLayout)

    fun onScroll(refreshLayout: SmartRefreshLayout, distance: Int, percent: Float, refreshing: Boolean)

    fun refreshHeight(): Int

    fun maxOffsetHeight(): Int

    fun onRefresh(refreshLayout: SmartRefreshLayout)

    fun onHide(refreshLayout: SmartRefreshLayout)

    fun onReset(refreshLayout: SmartRefreshLayout)

    fun onComplete(refreshLayout: SmartRefreshLayout, isSuccess: Boolean)

    fun succeedRetention(): Long

    fun failingRetention(): Long
}
