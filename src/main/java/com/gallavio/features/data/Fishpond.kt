/*
 * Holds the route paths and argument keys for the fishpond module. Nested objects group the wiki,
 * subject and audit routes, and each path starts with its parent's prefix. WIKI_ID,
 * FISH_SUBJECT_ID and ACTIVITY_ID are argument keys, not routes.
 */
package com.gallavio.features.data

object Fishpond : FragmentModule {
    const val PATH = "fishpond"

    const val WIKI_ID = "wiki_id"
    const val FISH_SUBJECT_ID = "fish_subject_id"

    const val ACTIVITY = "fishpond/activity"
    const val ACTIVITY_ID = "activity_id"
    const val ANNOUNCEMENT = "fishpond/announcement"

    object Wiki {
        const val PATH = "fishpond/wiki"
        const val EDIT = "fishpond/wiki/edit"
        const val DETAIL = "fishpond/wiki/detail"

        object Subject {
            const val PATH = "fishpond/wiki/subject"
            const val EDIT = "fishpond/wiki/subject/edit"
        }

        object Audit {
            const val PATH = "fishpond/wiki/audit"
            const val DETAIL = "fishpond/wiki/audit/detail"
            const val VERSION_LIST = "fishpond/wiki/audit/version_list"
            const val RECORD_LIST = "fishpond/wiki/audit/record_list"
        }
    }
}
