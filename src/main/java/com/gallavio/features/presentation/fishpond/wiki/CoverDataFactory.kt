/*
 * Creates the cover image's observable data, starting from an empty ThumbnailInfo, and refreshes
 * the fragment's cover panel and button state when the cover changes.
 */
package com.gallavio.features.presentation.fishpond.wiki

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.ThumbnailInfo

/**
 * 声明ObservableData
 */
internal class CoverDataFactory(private val fragment: FishSubjectEditFragment) :
    () -> ObservableData<ThumbnailInfo> {
    override fun invoke(): ObservableData<ThumbnailInfo> {
        return ObservableData(ThumbnailInfo.empty()).withChangedAction { now, old ->
            if (now.path != old.path) {
                fragment.updateCoverPanel(now)
                fragment.updateButtonState()
            }
        }
    }
}
