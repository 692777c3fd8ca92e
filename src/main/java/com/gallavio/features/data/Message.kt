/*
 * Message route keys; MessageModule.navigation passes COMMENT_AND_AT to Navigator.toFragment.
 */
package com.gallavio.features.data

object Message : FragmentModule {
    const val PATH: String = "message"
    const val MODULE: String = "message_module"
    const val COMMENT_AND_AT = "comment_and_at"
    const val UPDATE_REQUEST_LIST = "update_request_list"
    const val SEND = "send"
}
