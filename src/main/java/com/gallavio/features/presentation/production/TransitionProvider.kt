/*
 * Builds a transition set that animates bounds, transform and image changes together on a
 * fast-out-slow-in curve.
 */
package com.gallavio.features.presentation.production

import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.ChangeImageTransform
import androidx.transition.ChangeTransform
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionSet

internal class TransitionProvider(private val fragment: ProductionFragment) : () -> TransitionSet {

	override fun invoke() = TransitionSet()
		.addTransition(ChangeBounds())
		.addTransition(ChangeTransform())
		.addTransition(ChangeImageTransform())
		.setInterpolator(FastOutSlowInInterpolator())
		.addListener(object : TransitionListenerAdapter() {
			// When the animation ends, the back-press delegate is removed. fragment.start() runs
			// only if the fragment is still resumed, so a transition that finishes after a pause
			// does not start it.
			override fun onTransitionEnd(transition: Transition) {
				fragment.backPressedDelegate.remove()
				if (fragment.isResumed) {
					fragment.start()
				}
			}
		})
}
