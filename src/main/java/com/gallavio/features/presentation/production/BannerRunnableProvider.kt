/*
 * Supplies a Runnable that starts the fragment's image set.
 */
package com.gallavio.features.presentation.production

internal class BannerRunnableProvider(private val fragment: ProductionFragment) : () -> Runnable {

	override fun invoke() = object : Runnable {
		override fun run() {
			// Does nothing if the view is gone or the fragment is not resumed.
			if (fragment.view != null && fragment.isResumed) {
				fragment.imageSet.start()
			}
		}
	}
}
