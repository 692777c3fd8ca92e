// Stand-in for Aliyun number sign-in's custom view hook (the page that would host it never opens).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View view;

    public abstract void onViewCreated(View view);

    public void setRootView(View view) {
        this.view = view;
        onViewCreated(view);
    }

    public View findViewById(int id) {
        return view == null ? null : view.findViewById(id);
    }
}
