// Stand-in for PickerView's dialog hook: the window a picker shows in.
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

public interface IPickerDialog {
    /** Called once, before the first show: put picker.view() into the dialog. */
    void onCreate(BasePicker picker);

    void showDialog();
}
