/*
 * Refresh-layout footer whose no-more-data text can be replaced by callers.
 */
package com.gallavio.core.ui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.StringRes

import com.scwang.smart.refresh.footer.ClassicsFooter

/**
 *  杂项 FooterView
 */
class SmartFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ClassicsFooter(context, attrs) {

    /**
     * 设置没有更多数据时，spinner 显示的文字
     */
    fun setNothingText(text: String) {
        mTextNothing = text
    }

    /**
     * Resolves the resource immediately and stores the resulting string, same as the String
     * overload.
     */
    fun setNothingText(@StringRes textId: Int) {
        mTextNothing = context.getString(textId)
    }

}
