/*
 * Handles an ad tap: opens the ad's link through the host fragment's navigator, then records a
 * click for the ad's id.
 */
package com.gallavio.features.presentation.post

import com.gallavio.features.domain.bean.AdvInfo
import com.gallavio.features.utils.AdvUtils

class AdvClick(private val callbacks: PostAdapterCallbacks) : (AdvInfo) -> Unit {

    override fun invoke(adv: AdvInfo) {
        callbacks.fragment.navigator.toAdvLink(callbacks.fragment, adv)
        AdvUtils.recordClick(adv.id)
    }

}
