/*
 * Holds the path and argument key strings of the question fragment module.
 */
package com.gallavio.features.data

object Question : FragmentModule {
    const val PATH = "question"

    const val QUESTION_ID = "question_id"

    const val ANSWER = "answer"
    const val ANSWER_ID = "answer_id"
}
