/*
 * Sets the picker's center and outer text colors, its text sizes, and the center divider line
 * width and color from theme values of the given context.
 */
package com.gallavio.features.utils

import android.content.Context
import com.gallavio.core.extension.getColorAccent
import com.gallavio.core.extension.getColorDivider
import com.gallavio.core.extension.getDividerHeight
import com.gallavio.core.extension.getTextColorHint
import com.gallavio.core.extension.toDP
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView

object PickerConfig {

    /**
     * These are static fields, so the settings apply process-wide rather than per view, and a
     * later call overwrites them.
     */
    fun init(context: Context) {
        PickerView.sCenterColor = getColorAccent(context)
        PickerView.sCenterTextSize = 16
        PickerView.sOutColor = getTextColorHint(context)
        PickerView.sOutTextSize = 16
        DefaultCenterDecoration.sDefaultLineWidth = getDividerHeight(context).toDP
        DefaultCenterDecoration.sDefaultLineColor = getColorDivider(context)
    }
}
