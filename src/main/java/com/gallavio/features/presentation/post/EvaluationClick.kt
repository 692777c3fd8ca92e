package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.EvaluationInfo

class EvaluationClick(private val callbacks: PostAdapterCallbacks) : (EvaluationInfo) -> Unit {

    /**
     * Hands the whole evaluation object to the detail screen.
     */
    override fun invoke(p1: EvaluationInfo) {
        callbacks.fragment.navigator.toEvaluationDetailFragment(callbacks.fragment, p1)
    }
}
