/*
 * Holds route strings for the sign-in fragment module and its edit-tips subpage.
 */
package com.gallavio.features.data

object SignIn : FragmentModule {

    const val PATH = "sign_in"

    const val EDIT_TIPS = "sign_in/edit_tips"
}
