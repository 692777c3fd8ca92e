/*
 * Moves the editor card below the editor mask after a layout change. It reads the mask's on-screen
 * rectangle into the fragment's shared rect and uses that rectangle's top as the card's top
 * margin.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.view.Gravity
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import com.gallavio.R
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.layout

/**
 * 编辑界面布局变化回调
 */
internal class EditorLayoutAction(private val fragment: FishSubjectEditFragment) : () -> Unit {
    override fun invoke() {
        // Skips callbacks that arrive once the view is gone, where requireView would throw.
        if (fragment.view == null) return
        fragment.requireView().findViewById<FrameLayout>(R.id.editorMask)
            .getGlobalVisibleRect(fragment.rect)
        fragment.requireView().findViewById<CardView>(R.id.editorLayout).layout {
            if (this is FrameLayout.LayoutParams) {
                setMargins(16.dp, fragment.rect.top, 16.dp, 0)
                gravity = Gravity.TOP
            }
        }
    }
}
