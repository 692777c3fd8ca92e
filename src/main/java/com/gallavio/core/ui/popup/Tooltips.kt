/*
 * Keeps at most one arrow tooltip alive. show dismisses any earlier tooltip, then builds,
 * configures and shows a new one at the anchor.
 */
package com.gallavio.core.ui.popup

import android.view.View
import androidx.annotation.StringRes
import java.lang.ref.SoftReference

object Tooltips {

    /**
     * A SoftReference lets the collector clear the popup, so get() may return null. In that case
     * the dismiss step is skipped.
     */
    private var popup: SoftReference<ArrowTipPopup?>? = null

    fun show(anchor: View, @StringRes textId: Int, gravity: Int) {
        popup?.get()?.dismiss(false)
        popup = SoftReference(
            ArrowTipPopup(anchor.context)
                .withGravity(gravity)
                .withText(textId)
                .apply {
                    showPopupWindow(anchor)
                }
        )
    }

}
