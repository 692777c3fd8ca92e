// Stand-in for PickerView's OptionPicker: linked wheels over OptionDataSet levels (province, city,
// district...): the options of each wheel are the subs of the one picked in the wheel before.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

public class OptionPicker extends BasePicker {
    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private final int hierarchy;
    private final OnOptionSelectListener listener;
    private final List<PickerView<OptionDataSet>> wheels = new ArrayList<>();

    private OptionPicker(Context context, int hierarchy, OnOptionSelectListener listener) {
        super(context);
        this.hierarchy = hierarchy;
        this.listener = listener;
    }

    private void build() {
        for (int i = 0; i < hierarchy; i++) {
            PickerView<OptionDataSet> wheel = createPickerView(i);
            final int level = i;
            wheel.setOnSelectedListener((view, position) -> fillFrom(level + 1));
            wheels.add(wheel);
        }
    }

    public void setData(List<? extends OptionDataSet> options) {
        wheels.get(0).setItems(options);
        wheels.get(0).setSelectedPosition(0);
        fillFrom(1);
    }

    /** Fills the wheels from level on with the subs of the wheel before, each at its first option. */
    private void fillFrom(int level) {
        for (int i = level; i < hierarchy; i++) {
            OptionDataSet parent = wheels.get(i - 1).getSelectedItem();
            List<? extends OptionDataSet> subs = parent == null ? null : parent.getSubs();
            wheels.get(i).setItems(subs == null ? Collections.<OptionDataSet>emptyList() : subs);
            wheels.get(i).setSelectedPosition(0);
        }
    }

    /** Picks, level by level, the option whose value matches; the first unmatched level stops it. */
    public void setSelectedWithValues(String... values) {
        for (int i = 0; i < values.length && i < hierarchy; i++) {
            List<? extends OptionDataSet> items = wheels.get(i).getItems();
            int found = -1;
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).getValue() != null && items.get(j).getValue().equals(values[i])) {
                    found = j;
                    break;
                }
            }
            if (found < 0) return;
            wheels.get(i).setSelectedPosition(found);
            if (i + 1 < hierarchy) fillFrom(i + 1);
        }
    }

    @Override
    public void onConfirm() {
        int[] positions = new int[hierarchy];
        OptionDataSet[] options = new OptionDataSet[hierarchy];
        for (int i = 0; i < hierarchy; i++) {
            positions[i] = wheels.get(i).getSelectedPosition();
            options[i] = wheels.get(i).getSelectedItem();
        }
        if (listener != null) listener.onOptionSelect(this, positions, options);
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;
        private Interceptor interceptor;
        private IPickerDialog dialog;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder dialog(IPickerDialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public OptionPicker create() {
            OptionPicker picker = new OptionPicker(context, hierarchy, listener);
            picker.interceptor = interceptor;
            picker.dialog = dialog;
            picker.build();
            return picker;
        }
    }
}
