/*
 * Touch listener that lets a scrollable EditText inside a scrolling parent scroll its own text.
 */
package com.gallavio.core.utils

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class SolveEditTextScrollClash(private val editText: EditText): View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        //触摸的是EditText而且当前EditText能够滚动,则将事件交给EditText处理。否则将事件交由其父类处理
        if (view.id == editText.id && canVerticalScroll(editText)) {
            // While the text can scroll, the parent may not intercept the gesture, and this is
            // lifted on ACTION_UP. Returning false leaves the event to the EditText itself.
            view.parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP)
                view.parent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }

    /**
     * 判断EditText是否可以滚动
     *
     * @param editText  需要判断的EditText
     * @return true：可以滚动  false：不可以滚动
     */
    private fun canVerticalScroll(editText: EditText): Boolean {
        //滚动的距离
        val scrollY: Int = editText.scrollY
        //可滚动的范围
        val scrollRange: Int =
            editText.layout.height - (editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom)
        // scrollRange is text height minus visible height. For a layout of 500, a view of 300 and
        // paddings of 20 and 20, it is 500 - 260 = 240; a range of 0 means no scrolling.
        return scrollRange != 0 && (scrollY > 0 || scrollY < scrollRange - 1)
    }
}
