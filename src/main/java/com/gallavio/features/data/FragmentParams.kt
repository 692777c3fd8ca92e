/*
 * Shared argument key constants for the term id, title and type.
 */
package com.gallavio.features.data

object FragmentParams {
    const val TERM_ID = "term_id"
    const val TITLE = "title"
    const val TYPE = "type"
}
