/*
 * Base for animators that show and hide a target view. Subclasses implement the three abstract
 * phases, and getDuration returns 350 unless overridden.
 */
package com.gallavio.core.ui.draglayout;

import android.view.View;

public abstract class PopupAnimator {
    public View targetView;
    //动画发起者
    public PopupAnimation popupAnimation;

    /**
     * Leaves targetView and popupAnimation null until they are assigned through the public fields.
     */
    public PopupAnimator() {
    }

    public PopupAnimator(View targetView) {
        this(targetView, null);
    }

    public PopupAnimator(View targetView, PopupAnimation popupAnimation) {
        this.targetView = targetView;
        this.popupAnimation = popupAnimation;
    }

    public int getDuration() {
        return 350;
    }

    //将targetView设置为显示前默认的位置
    public abstract void initAnimator();

    //开始显示动画
    public abstract void animateShow();

    //开始隐藏动画
    public abstract void animateDismiss();
}
