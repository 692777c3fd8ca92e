/*
 * Route strings for answer publishing, with SIMPLE and RICH variants under PATH.
 */
package com.gallavio.features.data

object PublishAnswer : FragmentModule {
    const val PATH: String = "publishAnswer"
    const val SIMPLE: String = "publishAnswer/simple"
    const val RICH: String = "publishAnswer/rich"
}
