/*
 * Turns the system window insets into a rectangle on each apply and hands them, with its own kept
 * rectangle, to InsetsDispatcher. getInsets returns that kept object itself, so changing it
 * changes what the next comparison sees.
 */
package com.gallavio.core.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * The activity's container: it keeps the system window insets, hands them to its Insettable
 * children and reports every change on the bus (Event.InsetsChanged).
 */
public class InsettableFrameLayout extends FrameLayout implements Insettable {

    private final Rect insets = new Rect();

    public InsettableFrameLayout(Context context) {
        this(context, null);
    }

    public InsettableFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsettableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        setInsets(new Rect(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom()));
        // Consumed insets are not passed down by the system; children hear of them only from
        // setInsets.
        return windowInsets.consumeSystemWindowInsets();
    }

    @Override
    public Rect getInsets() {
        return insets;
    }

    @Override
    public void setInsets(Rect insets) {
        // Insettable children that are layouts themselves repeat the dispatch one level down.
        InsetsDispatcher.dispatch(this, this.insets, insets);
    }
}
