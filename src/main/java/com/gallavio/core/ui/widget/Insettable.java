package com.gallavio.core.ui.widget;

import android.graphics.Rect;

/**
 * A view that is told the system window insets (status and navigation bars) and keeps them.
 */
public interface Insettable {

    Rect getInsets();

    void setInsets(Rect insets);
}
