/*
 * A callable that hides the given view using the gone extension.
 */
package com.gallavio.features.presentation.production

import android.view.View
import com.gallavio.core.extension.gone

internal class GestureGuideHider(private val view: View) : () -> Unit {

	override fun invoke() {
		view.gone()
	}
}
