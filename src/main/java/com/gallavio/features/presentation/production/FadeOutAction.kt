/*
 * A no-argument callback that fades out the attention button under root, passing 400 to the
 * fade-out.
 */
package com.gallavio.features.presentation.production

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.gallavio.R
import com.gallavio.core.extension.fadeOut

internal class FadeOutAction(private val root: View) : () -> Unit {

    override fun invoke() {
        root.findViewById<AppCompatImageView>(R.id.attentionButton).fadeOut(400)
    }

}
