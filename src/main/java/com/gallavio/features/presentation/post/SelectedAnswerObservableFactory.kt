/*
 * Creates the selected answer index, starting at 0. Each change of the index scrolls the answer
 * pager to it and refreshes the answer authors.
 */
package com.gallavio.features.presentation.post

import com.gallavio.R
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.widget.AutoHeightViewPager

internal class SelectedAnswerObservableFactory(
    private val fragment: PostListFragment
) : () -> ObservableData<Int> {

    override fun invoke(): ObservableData<Int> {
        return ObservableData(0).withChangedAction { current, prev ->
            if (prev != current) {
                fragment.requireView().findViewById<AutoHeightViewPager>(
                    R.id.answerContents
                ).setCurrentItem(current, true)
                fragment.updateAnswerAuthors()
            }
        }
    }

}
