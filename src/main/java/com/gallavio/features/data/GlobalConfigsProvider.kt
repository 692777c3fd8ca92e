/*
 * Builds a new ObservableData holding an empty GlobalConfigInfo on every call, so callers never
 * share an instance.
 */
package com.gallavio.features.data

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.domain.bean.GlobalConfigInfo

internal object GlobalConfigsProvider : () -> ObservableData<GlobalConfigInfo> {
    override fun invoke(): ObservableData<GlobalConfigInfo> {
        return ObservableData(GlobalConfigInfo.empty())
    }
}
