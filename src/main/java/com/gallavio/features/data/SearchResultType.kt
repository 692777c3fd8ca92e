/*
 * Lists the categories of search result, each with a title string resource. None carries 0 in
 * place of a resource id.
 */
package com.gallavio.features.data

import com.gallavio.R

enum class SearchResultType(val title: Int) {
    None(0),
    Content(R.string.label_content),
    Question(R.string.label_question_answer),
    Wiki(R.string.label_wiki),
    User(R.string.label_user),
    Fishpond(R.string.label_fishpond)
}
