/*
 * Navigates up from the fragment through its navigation controller, as DeleteAnswerConsumer does
 * after a deletion.
 */
package com.gallavio.features.presentation.question.answer

import androidx.navigation.fragment.findNavController

internal class NavigateUpAction(private val fragment: AnswerDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.findNavController().navigateUp()
    }
}
