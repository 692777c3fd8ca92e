/*
 * Returns a fresh, default-constructed PublishSavedInfo on each call.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.features.domain.bean.PublishSavedInfo

internal object PublishInfoProvider : () -> PublishSavedInfo {
    override fun invoke(): PublishSavedInfo = PublishSavedInfo()
}
