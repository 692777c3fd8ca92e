// Stand-in for PickerView's decoration of the selected row.
package org.jaaksi.pickerview.widget;

import android.graphics.Canvas;

public interface ICenterDecoration {
    void drawIndicator(PickerView<?> pickerView, Canvas canvas, int left, int top, int right, int bottom);
}
