/*
 * Opens the question detail screen for a tapped production by handing the whole ProductionInfo to
 * the host fragment's navigator.
 */
package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.ProductionInfo

class ProductionQuestionClick(private val callbacks: PostAdapterCallbacks) : (ProductionInfo) -> Unit {

    override fun invoke(production: ProductionInfo) {
        callbacks.fragment.navigator.toQuestionDetailFragment(callbacks.fragment, production)
    }
}
