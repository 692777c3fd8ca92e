/*
 * Contract for transforming a peek view and computing a dim alpha from the open ratio, peek ratio,
 * dim factor and the sheet layout.
 */
package com.gallavio.core.ui.bottomsheet;

import android.view.View;

public interface ViewTransformer {
    void transformView(
            float openRatio,
            float peekRatio,
            float dimAlphaFactor, 
            BottomSheetLayout sheetLayout,
            View peekView);


    float getDimAlpha(float openRatio, float peekRatio,
                      float dimAlphaFactor, BottomSheetLayout sheetLayout, View peekView);
}
