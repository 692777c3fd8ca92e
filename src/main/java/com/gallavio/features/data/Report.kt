/*
 * Holds route strings for the report fragment: a base path and two routes under the "report/"
 * prefix.
 */
package com.gallavio.features.data

object Report : FragmentModule {

    const val PATH = "report"

    const val SUCCESS = "report/success"

    const val REASON = "report/reason"

}
