/*
 * Supplies a new GroupChatPresenter on every call, with no instance cached or shared.
 */
package com.gallavio.features.presentation.chat

import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter

internal object ChatGroupPresenterProvider : () -> GroupChatPresenter {

    override fun invoke(): GroupChatPresenter = GroupChatPresenter()

}
