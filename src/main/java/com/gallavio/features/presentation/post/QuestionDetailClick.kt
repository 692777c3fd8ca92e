/*
 * Opens question detail for a tapped production. It makes the same navigator call as
 * ProductionQuestionClick.
 */
package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.ProductionInfo

class QuestionDetailClick(private val callbacks: PostAdapterCallbacks) : (ProductionInfo) -> Unit {

    override fun invoke(production: ProductionInfo) {
        callbacks.fragment.navigator.toQuestionDetailFragment(callbacks.fragment, production)
    }
}
