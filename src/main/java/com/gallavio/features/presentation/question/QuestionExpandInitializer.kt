/*
 * Creates a new ObservableData flag, starting at false, on each call.
 */
package com.gallavio.features.presentation.question

import com.gallavio.core.ui.adapter.ObservableData

internal object QuestionExpandInitializer : () -> ObservableData<Boolean> {
    override fun invoke() = ObservableData(false)
}
