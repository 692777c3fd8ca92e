/*
 * Holds the route path and argument key for the evaluation module.
 */
package com.gallavio.features.data

object Evaluation : FragmentModule {
    const val PATH = "evaluation"

    const val EVALUATION_ID = "evaluation_id"
}
