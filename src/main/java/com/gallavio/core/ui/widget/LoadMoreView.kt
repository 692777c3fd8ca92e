/*
 * Contract for deciding when a SmartRecyclerView should load more items and for reacting to load
 * start, completion (with whether more remain) and errors.
 */
package com.gallavio.core.ui.widget

interface LoadMoreView {

    fun shouldLoadMore(recycleView: SmartRecyclerView): Boolean

    fun onLoadMore(recycleView: SmartRecyclerView)

    fun onComplete(recycleView: SmartRecyclerView, hasMore: Boolean)

    fun onError(recycleView: SmartRecyclerView, errorCode: Int)
}
