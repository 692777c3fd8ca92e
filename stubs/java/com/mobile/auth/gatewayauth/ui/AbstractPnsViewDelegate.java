// Stand-in for Aliyun number sign-in's custom view hook (the page that would host it never opens).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
