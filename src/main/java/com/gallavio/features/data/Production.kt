/*
 * Route path for the production screen and the key that carries a production id.
 */
package com.gallavio.features.data

object Production : FragmentModule {
    const val PATH: String = "production"
    const val PRODUCTION_ID: String = "production_id"
}
