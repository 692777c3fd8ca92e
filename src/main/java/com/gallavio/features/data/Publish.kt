/*
 * Route strings for the publish flow; SUCCESS sits under PATH.
 */
package com.gallavio.features.data

object Publish : FragmentModule {
    const val PATH: String = "publish"
    const val SUCCESS: String = "publish/success"
}
