/*
 * Supplies a default dim alpha that scales linearly with the open ratio relative to the peek
 * ratio.
 */
package com.gallavio.core.ui.bottomsheet;

import android.view.View;

public abstract class BaseViewTransformer implements ViewTransformer {
    public static final float MAX_DIM_ALPHA = 0.8f;

    @Override
    public float getDimAlpha(float openRatio, float peekRatio,
            float dimAlphaFactor, BottomSheetLayout sheetLayout, View peekView) {
        // For example, openRatio 0.4 and peekRatio 0.8 give 0.8 × 0.5 = 0.4. dimAlphaFactor,
        // sheetLayout and peekView are not used.
        return MAX_DIM_ALPHA * (openRatio / peekRatio);
    }
}
