/*
 * Ignores its Unit argument and dismisses the fragment's forbidden popup, handing it
 * ForbiddenPopupDismissAction to run after dismissal.
 */
package com.gallavio.features.presentation.chat

/**
 * 关闭聊天群下架提示窗口事件
 */
class ForbiddenPopupDismissHandler(private val fragment: ChatGroupFragment) :
    Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        fragment.forbiddenPopup.dismissWith(
            ForbiddenPopupDismissAction(
                fragment
            )
        )
    }
}
