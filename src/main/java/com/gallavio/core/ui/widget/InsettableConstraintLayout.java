/*
 * Takes the system window insets as a rectangle and passes them to InsetsDispatcher together with
 * its own kept rectangle, which getInsets returns as the same live object.
 */
package com.gallavio.core.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout form of {@link InsettableFrameLayout}, for activities laid out by constraints.
 */
public class InsettableConstraintLayout extends ConstraintLayout implements Insettable {

    private final Rect insets = new Rect();

    public InsettableConstraintLayout(Context context) {
        this(context, null);
    }

    public InsettableConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsettableConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets windowInsets) {
        // Consuming the insets stops the system's own dispatch to children, so they get the insets
        // only through setInsets.
        setInsets(new Rect(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom()));
        return windowInsets.consumeSystemWindowInsets();
    }

    @Override
    public Rect getInsets() {
        return insets;
    }

    @Override
    public void setInsets(Rect insets) {
        // A nested Insettable layout passes them on again and posts its own event when its own
        // kept insets differ.
        InsetsDispatcher.dispatch(this, this.insets, insets);
    }
}
