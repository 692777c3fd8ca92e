// Stand-in for PickerView's TimePicker: wheels for the date/time fields named by the type flags
// (TYPE_YEAR | TYPE_MONTH | ...), each offering only the values that keep the date inside the
// range; confirm reports the picked Date.
package org.jaaksi.pickerview.picker;

import android.content.Context;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.PickerView;

public class TimePicker extends BasePicker {
    public static final int TYPE_YEAR = 1;
    public static final int TYPE_MONTH = 2;
    public static final int TYPE_DAY = 4;
    public static final int TYPE_HOUR = 8;
    public static final int TYPE_MINUTE = 16;
    private static final int[] TYPES = {TYPE_YEAR, TYPE_MONTH, TYPE_DAY, TYPE_HOUR, TYPE_MINUTE};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    public interface OnTimeSelectListener {
        void onTimeSelect(TimePicker picker, Date date);
    }

    /** Turns a wheel value (month counted from 1) into its text. */
    public static class DefaultFormatter {
        public CharSequence format(TimePicker picker, int type, int position, long value) {
            return type == TYPE_YEAR ? String.valueOf(value) : String.format("%02d", value);
        }
    }

    private final int type;
    private final OnTimeSelectListener listener;
    private DefaultFormatter formatter = new DefaultFormatter();
    private long start;
    private long end;
    private final List<PickerView<Integer>> wheels = new ArrayList<>();
    private final List<Integer> wheelIndex = new ArrayList<>();

    private TimePicker(Context context, int type, OnTimeSelectListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
    }

    private void build() {
        for (int i = 0; i < TYPES.length; i++) {
            if ((type & TYPES[i]) == 0) continue;
            PickerView<Integer> wheel = createPickerView(TYPES[i]);
            final int t = TYPES[i];
            final int column = wheels.size();
            wheel.setLabeler((view, position, value) -> formatter.format(this, t, position, value));
            wheel.setOnSelectedListener((view, position) -> fill(column + 1, selectedCalendar()));
            wheels.add(wheel);
            wheelIndex.add(i);
        }
        setSelectedDate(Math.max(start, Math.min(end, System.currentTimeMillis())));
    }

    private static int display(int field, int calendarValue) {
        return field == Calendar.MONTH ? calendarValue + 1 : calendarValue;
    }

    /** The calendar of the wheels' current values (fields without a wheel at their lowest). */
    private Calendar selectedCalendar() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(0);
        c.set(1970, Calendar.JANUARY, 1, 0, 0, 0);
        for (int w = 0; w < wheels.size(); w++) {
            Integer v = wheels.get(w).getSelectedItem();
            if (v == null) continue;
            int field = FIELDS[wheelIndex.get(w)];
            if (field == Calendar.DAY_OF_MONTH) v = Math.min(v, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            c.set(field, field == Calendar.MONTH ? v - 1 : v);
        }
        return c;
    }

    /** Refills the wheels from column on, keeping each one's value where the range allows it. */
    private void fill(int column, Calendar want) {
        for (int w = column; w < wheels.size(); w++) {
            int field = FIELDS[wheelIndex.get(w)];
            Calendar prefix = selectedCalendar();
            List<Integer> values = new ArrayList<>();
            int min = prefix.getActualMinimum(field), max = prefix.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = year(start);
                max = year(end);
            }
            for (int v = min; v <= max; v++) {
                if (inRange(prefix, w, field, v)) values.add(display(field, v));
            }
            PickerView<Integer> wheel = wheels.get(w);
            wheel.setItems(values);
            int target = display(field, want.get(field));
            int position = values.indexOf(target);
            if (position < 0) position = target < (values.isEmpty() ? 0 : values.get(0)) ? 0 : values.size() - 1;
            wheel.setSelectedPosition(position);
        }
    }

    private static int year(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.YEAR);
    }

    /** Whether some moment with the wheels before w as picked and this field at v lies in range. */
    private boolean inRange(Calendar prefix, int w, int field, int v) {
        Calendar low = (Calendar) prefix.clone();
        for (int i = wheelIndex.get(w) + 1; i < FIELDS.length; i++) low.set(FIELDS[i], low.getActualMinimum(FIELDS[i]));
        low.set(field, v);
        Calendar high = (Calendar) low.clone();
        for (int i = wheelIndex.get(w) + 1; i < FIELDS.length; i++) high.set(FIELDS[i], high.getActualMaximum(FIELDS[i]));
        high.set(Calendar.SECOND, 59);
        return high.getTimeInMillis() >= start && low.getTimeInMillis() <= end;
    }

    public void setSelectedDate(long millis) {
        Calendar want = Calendar.getInstance();
        want.setTimeInMillis(Math.max(start, Math.min(end, millis)));
        fill(0, want);
    }

    @Override
    public void onConfirm() {
        if (listener != null) listener.onTimeSelect(this, selectedCalendar().getTime());
    }

    public static class Builder {
        private final Context context;
        private final int type;
        private final OnTimeSelectListener listener;
        private Interceptor interceptor;
        private IPickerDialog dialog;
        private DefaultFormatter formatter;
        private long start;
        private long end;

        public Builder(Context context, int type, OnTimeSelectListener listener) {
            this.context = context;
            this.type = type;
            this.listener = listener;
            Calendar c = Calendar.getInstance();
            c.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
            end = c.getTimeInMillis();
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setFormatter(DefaultFormatter formatter) {
            this.formatter = formatter;
            return this;
        }

        public Builder setRangDate(long startDate, long endDate) {
            start = startDate;
            end = endDate;
            return this;
        }

        public Builder dialog(IPickerDialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public TimePicker create() {
            TimePicker picker = new TimePicker(context, type, listener);
            picker.interceptor = interceptor;
            picker.dialog = dialog;
            if (formatter != null) picker.formatter = formatter;
            picker.start = start;
            picker.end = end;
            picker.build();
            return picker;
        }
    }
}
