// Stand-in for PickerView's BasePicker: a row of wheels (PickerView) that a dialog shows; confirm
// hands the picked values to the picker's listener.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

public abstract class BasePicker {
    /** Lets the caller style each wheel as it is made. */
    public interface Interceptor {
        void intercept(PickerView<Object> pickerView, LinearLayout.LayoutParams params);
    }

    protected final Context context;
    protected final LinearLayout container;
    protected Interceptor interceptor;
    protected IPickerDialog dialog;
    private boolean dialogCreated;

    protected BasePicker(Context context) {
        this.context = context;
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
    }

    /** The wheels' row. */
    public View view() {
        return container;
    }

    @SuppressWarnings("unchecked")
    protected <T> PickerView<T> createPickerView(int type) {
        PickerView<Object> view = new PickerView<>(context);
        view.setType(type);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        if (interceptor != null) interceptor.intercept(view, params);
        container.addView(view, params);
        return (PickerView<T>) (PickerView<?>) view;
    }

    public void show() {
        if (dialog == null) return;
        if (!dialogCreated) {
            dialogCreated = true;
            dialog.onCreate(this);
        }
        dialog.showDialog();
    }

    /** Reports the current selection to the listener. */
    public abstract void onConfirm();
}
