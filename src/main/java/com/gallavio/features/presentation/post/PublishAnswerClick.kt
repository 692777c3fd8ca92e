/*
 * Opens the activity for publishing an answer to the tapped production, launched through the host
 * fragment's navigator.
 */
package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.ProductionInfo

class PublishAnswerClick(private val callbacks: PostAdapterCallbacks) : (ProductionInfo) -> Unit {

    override fun invoke(production: ProductionInfo) {
        callbacks.fragment.navigator.toPublishAnswerActivity(callbacks.fragment, production)
    }
}
