package com.gallavio.features.presentation.production

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.gallavio.R
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.features.domain.bean.ProductionInfo
import java.lang.ref.WeakReference

internal class LikeToggleAction(
    private val adapter: ProductionAdapter,
    private val item: ProductionInfo,
    private val root: View
) : (LikeButton, Boolean) -> Unit {

    /**
     * Any running animation is cancelled first. Unchecking resets it to the first frame; checking
     * plays it and records it as the current effect.
     */
    override fun invoke(button: LikeButton, isChecked: Boolean) {
        val target = root.findViewById<LottieAnimationView>(R.id.likeButton)
        target.cancelAnimation()
        if (!isChecked) {
            target.progress = 0f
        } else {
            target.playAnimation()
            adapter.effectTarget = WeakReference(target)
        }
    }
}
