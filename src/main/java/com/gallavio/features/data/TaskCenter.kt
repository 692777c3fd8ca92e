/*
 * Task center route path, plus a bare "integral" key that is not prefixed with PATH.
 */
package com.gallavio.features.data

object TaskCenter : FragmentModule {

    const val PATH = "taskCenter"

    const val INTEGRAL = "integral"
}
