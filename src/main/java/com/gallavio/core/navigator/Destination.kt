package com.gallavio.core.navigator

/**
 * One screen of the navigation graph: a fragment (by @FragmentDestination) or an activity, opened by [url].
 */
data class Destination(
    val id: Int,
    val url: String,
    val group: String,
    val className: String,
    val args: Array<String>? = null,
    private val fragment: Boolean = true
) {
    fun isFragment(): Boolean = fragment
}
