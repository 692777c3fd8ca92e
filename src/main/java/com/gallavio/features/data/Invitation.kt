/*
 * Route constants for the invitation module; UNIQUE_CODE is not prefixed with PATH.
 */
package com.gallavio.features.data

object Invitation : FragmentModule {
    const val PATH = "invitation"
    /*个人邀请码*/
    const val UNIQUE_CODE = "unique_code"
}
