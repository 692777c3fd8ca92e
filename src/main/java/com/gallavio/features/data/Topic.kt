/*
 * Topic routes: a base path, a hot list under it, and an id key.
 */
package com.gallavio.features.data

object Topic : FragmentModule {

    const val PATH = "topic"

    const val HOT_LIST = "$PATH/hot_list"

    const val TOPIC_ID = "topic_id"
}
