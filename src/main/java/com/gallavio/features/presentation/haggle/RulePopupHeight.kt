package com.gallavio.features.presentation.haggle

import android.view.ViewGroup
import com.gallavio.core.extension.getDp

internal object RulePopupHeight : (ViewGroup.LayoutParams) -> Unit {

    override fun invoke(container: ViewGroup.LayoutParams) {
        // Fixed height of 280dp, converted to pixels for the screen density.
        container.height = 280.getDp()
    }
}
