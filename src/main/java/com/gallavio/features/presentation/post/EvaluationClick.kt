/*
 * Opens the evaluation detail screen for a tapped evaluation by passing the whole object to the
 * host fragment's navigator.
 */
package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.EvaluationInfo

class EvaluationClick(private val callbacks: PostAdapterCallbacks) : (EvaluationInfo) -> Unit {

    override fun invoke(evaluation: EvaluationInfo) {
        callbacks.fragment.navigator.toEvaluationDetailFragment(callbacks.fragment, evaluation)
    }
}
