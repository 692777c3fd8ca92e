/*
 * Runs once the forbidden popup has been dismissed and only shows the off-shelf success toast on
 * the fragment.
 */
package com.gallavio.features.presentation.chat

import com.gallavio.R
import com.gallavio.core.extension.toast

/**
 * 关闭聊天群下架提示窗口事件
 */
class ForbiddenPopupDismissAction(private val fragment: ChatGroupFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.toast(R.string.text_off_shelf_success)
    }

}
