// Stand-in for PickerView (org.jaaksi.pickerview): one option of a linked option wheel; its subs
// fill the next wheel.
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {
    /** The text shown in the wheel. */
    CharSequence getCharSequence();

    /** The value matched by OptionPicker.setSelectedWithValues. */
    String getValue();

    /** The options of the next wheel, or null at the last level. */
    List<? extends OptionDataSet> getSubs();
}
