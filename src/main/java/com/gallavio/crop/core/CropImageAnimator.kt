/*
 * Animates between two CropImageState values on an accelerate-decelerate curve. setChangeState
 * passes both states to setObjectValues, which attaches the shared evaluator, and then records in
 * isRotate whether the two rotations differ.
 */
package com.gallavio.crop.core

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

internal class CropImageAnimator : ValueAnimator() {

    private val evaluator: CropImageEvaluator by lazy {
        CropImageEvaluator()
    }

    init {
        interpolator = AccelerateDecelerateInterpolator()
    }

    var isRotate: Boolean = false
        private set

    /**
     * The evaluator is set right after the values, so every value set through this method is
     * blended by CropImageEvaluator.
     */
    override fun setObjectValues(vararg values: Any?) {
        super.setObjectValues(*values)
        setEvaluator(evaluator)
    }

    fun setChangeState(startState: CropImageState, endState: CropImageState) {
        setObjectValues(startState, endState)
        isRotate = CropImageState.isRotate(startState, endState)
    }
}
