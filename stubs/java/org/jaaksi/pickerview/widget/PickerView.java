// Stand-in for PickerView's wheel (org.jaaksi.pickerview.widget.PickerView): shows a list of items
// with the selected one in the middle, scrolls and flings by touch, settles on an item and reports
// it. Sizes are in dp.
package org.jaaksi.pickerview.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;
import java.util.ArrayList;
import java.util.List;
import org.jaaksi.pickerview.dataset.OptionDataSet;

public class PickerView<T> extends View {
    public static int sCenterColor = 0xff333333;
    public static int sCenterTextSize = 18;
    public static int sOutColor = 0xff999999;
    public static int sOutTextSize = 16;

    public interface OnSelectedListener<T> {
        void onSelected(PickerView<T> pickerView, int position);
    }

    public interface Labeler<T> {
        CharSequence label(PickerView<T> pickerView, int position, T item);
    }

    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint();
    private final OverScroller scroller;
    private final SparseArray<String> units = new SparseArray<>();
    private List<? extends T> items = new ArrayList<>();
    private int selected;
    private float offset;
    private float lastY;
    private VelocityTracker velocity;
    private int visibleCount = 5;
    private int itemSize = 40;
    private int outTextSize = sOutTextSize;
    private int centerTextSize = sCenterTextSize;
    private int centerColor = sCenterColor;
    private int outColor = sOutColor;
    private int unitColor = sCenterColor;
    private int[] shadowColors = {0xefffffff, 0xcfffffff, 0x3fffffff};
    private ICenterDecoration decoration;
    private int type;
    private OnSelectedListener<T> listener;
    private Labeler<T> labeler;

    public PickerView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        scroller = new OverScroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        decoration = new DefaultCenterDecoration(context);
    }

    public void setTextSize(int outSize, int centerSize) {
        outTextSize = outSize;
        centerTextSize = centerSize;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleCount = count;
        requestLayout();
    }

    public void setCenterDecoration(ICenterDecoration decoration) {
        this.decoration = decoration;
        invalidate();
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
        requestLayout();
    }

    /** null: no fading at the top and bottom. */
    public void setShadowsColors(int[] colors) {
        shadowColors = colors;
        invalidate();
    }

    public void setColor(int centerColor, int outColor) {
        this.centerColor = centerColor;
        this.outColor = outColor;
        invalidate();
    }

    /** The unit shown after the values of the wheel of this type (its column, e.g. year = 1). */
    public void setUnit(int type, String unit) {
        units.put(type, unit);
        invalidate();
    }

    public void setUnitColor(int color) {
        unitColor = color;
        invalidate();
    }

    public void setType(int type) { this.type = type; }
    public int getType() { return type; }
    public void setOnSelectedListener(OnSelectedListener<T> listener) { this.listener = listener; }
    public void setLabeler(Labeler<T> labeler) { this.labeler = labeler; }

    public void setItems(List<? extends T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        scroller.forceFinished(true);
        offset = 0;
        selected = Math.max(0, Math.min(selected, this.items.size() - 1));
        invalidate();
    }

    public List<? extends T> getItems() { return items; }

    public int getSelectedPosition() { return selected; }

    public T getSelectedItem() {
        return selected < items.size() ? items.get(selected) : null;
    }

    public void setSelectedPosition(int position) {
        if (items.isEmpty()) return;
        scroller.forceFinished(true);
        offset = 0;
        selected = Math.max(0, Math.min(position, items.size() - 1));
        invalidate();
    }

    private float itemPx() {
        return itemSize * density;
    }

    private CharSequence label(int position) {
        T item = items.get(position);
        if (labeler != null) return labeler.label(this, position, item);
        if (item instanceof OptionDataSet) return ((OptionDataSet) item).getCharSequence();
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemPx() * visibleCount) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float item = itemPx();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        int half = visibleCount / 2 + 1;
        String unit = units.get(type);
        for (int i = -half; i <= half; i++) {
            int position = selected + i;
            if (position < 0 || position >= items.size()) continue;
            float y = centerY + i * item - offset;
            float distance = Math.min(1f, Math.abs(y - centerY) / item);
            paint.setTextSize((centerTextSize + (outTextSize - centerTextSize) * distance) * density);
            paint.setColor(distance < 0.5f ? centerColor : outColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = y - (fm.ascent + fm.descent) / 2;
            String text = String.valueOf(label(position));
            canvas.drawText(text, centerX, baseline, paint);
            if (unit != null && distance < 0.5f) {
                float width = paint.measureText(text);
                paint.setColor(unitColor);
                paint.setTextSize(outTextSize * density);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(unit, centerX + width / 2 + 2 * density, baseline, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
        if (decoration != null) {
            decoration.drawIndicator(this, canvas, 0, (int) (centerY - item / 2), getWidth(), (int) (centerY + item / 2));
        }
        if (shadowColors != null && getHeight() > 0) {
            float edge = centerY - item / 2;
            shadowPaint.setShader(new LinearGradient(0, 0, 0, edge, shadowColors, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, getWidth(), edge, shadowPaint);
            shadowPaint.setShader(new LinearGradient(0, getHeight(), 0, centerY + item / 2, shadowColors, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, centerY + item / 2, getWidth(), getHeight(), shadowPaint);
        }
    }

    /** Moves by dy pixels, carrying whole rows into the selection, clamped to the list. */
    private void moveBy(float dy) {
        float item = itemPx();
        offset += dy;
        while (offset > item / 2 && selected < items.size() - 1) {
            offset -= item;
            selected++;
        }
        while (offset < -item / 2 && selected > 0) {
            offset += item;
            selected--;
        }
        if (selected == 0) offset = Math.max(offset, -item / 2);
        if (selected == items.size() - 1) offset = Math.min(offset, item / 2);
        invalidate();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                flinging = false;
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocity.computeCurrentVelocity(1000);
                float vy = velocity.getYVelocity();
                velocity.recycle();
                velocity = null;
                lastScrollY = 0;
                if (Math.abs(vy) > 50 * density) {
                    scroller.fling(0, 0, 0, (int) -vy, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                    flinging = true;
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                return true;
        }
        return true;
    }

    private int lastScrollY;
    private boolean flinging;

    @Override
    public void computeScroll() {
        if (!flinging) return;
        if (scroller.computeScrollOffset()) {
            moveBy(scroller.getCurrY() - lastScrollY);
            lastScrollY = scroller.getCurrY();
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        settle();
    }

    private void settle() {
        flinging = false;
        scroller.forceFinished(true);
        // The offset drops to zero at once, so the wheel jumps straight onto the selected row,
        // unlike the library's wheel, which scrolls smoothly onto it.
        offset = 0;
        invalidate();
        if (listener != null && !items.isEmpty()) listener.onSelected(this, selected);
    }
}
