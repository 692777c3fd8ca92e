/*
 * Lists what a bottom-sheet fragment exposes: its view transformer, showing through a fragment
 * manager or a transaction with an id, and two ways to dismiss.
 */
package com.gallavio.core.ui.bottomsheet;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public interface BottomSheetFragmentInterface {
    ViewTransformer getViewTransformer();

    void show(FragmentManager manager, int id);

    int show(FragmentTransaction transaction, int id);

    void dismiss();

    void dismissAllowingStateLoss();
}
