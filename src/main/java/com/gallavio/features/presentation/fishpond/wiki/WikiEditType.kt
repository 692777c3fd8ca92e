/*
 * Modes of the wiki edit screen, each holding its title's string resource id.
 */
package com.gallavio.features.presentation.fishpond.wiki

import com.gallavio.R

enum class WikiEditType(val title: Int) {
    ADD_CATALOG(R.string.title_create_subject_type),
    ADD_SUBJECT(R.string.title_add_subject_content),
    EDIT_SUBJECT(R.string.title_modify_subject_content);
}
