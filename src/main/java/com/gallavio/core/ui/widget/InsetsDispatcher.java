/*
 * Writes new insets into a layout's own kept rectangle and hands each direct Insettable child its
 * own copy. It posts an InsetsChanged event with another copy only when the values differ from
 * those kept before.
 */
package com.gallavio.core.ui.widget;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.gallavio.core.events.Event;
import com.gallavio.core.events.RxBus;

/** Shared by the insettable layouts: keep the new insets, pass them on, report a change. */
final class InsetsDispatcher {

    private InsetsDispatcher() {
    }

    static void dispatch(ViewGroup layout, Rect kept, Rect insets) {
        // Compared before the kept rectangle is overwritten.
        boolean changed = !kept.equals(insets);
        kept.set(insets);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof Insettable) {
                ((Insettable) child).setInsets(new Rect(insets));
            }
        }
        if (changed) {
            RxBus.Companion.send(new Event.InsetsChanged(new Rect(insets)));
        }
    }
}
