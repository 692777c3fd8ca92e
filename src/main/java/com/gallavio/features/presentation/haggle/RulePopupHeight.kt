/*
 * Fixes a view's layout height at 280 dp. It is used for the rule popup's message.
 */
package com.gallavio.features.presentation.haggle

import android.view.ViewGroup
import com.gallavio.core.extension.getDp

internal object RulePopupHeight : (ViewGroup.LayoutParams) -> Unit {

    override fun invoke(params: ViewGroup.LayoutParams) {
        params.height = 280.getDp()
    }
}
