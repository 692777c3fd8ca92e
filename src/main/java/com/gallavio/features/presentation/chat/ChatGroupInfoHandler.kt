/*
 * Applies a loaded ChatGroupInfo to ChatGroupFragment: it stores the info in the fragment's
 * groupInfo holder, refreshes the toolbar title, button and icon, and then picks the chat panel's
 * state. An exited group, or a fully muted group seen by a non-admin, ends with a direct call to
 * initializeChatPanel. Any other case fetches the member's group chat status asynchronously and
 * passes it to GroupStatusHandler, which calls initializeChatPanel itself. Each step finds its
 * views through requireView, so this must run while the fragment's view exists.
 */
package com.gallavio.features.presentation.chat

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.async
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.conversation.ChatLayout
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ChatGroupInfo

/**
 * 聊天面板获取聊天群信息后更新 UI
 */
class ChatGroupInfoHandler(private val fragment: ChatGroupFragment) : (ChatGroupInfo) -> Unit {
    override fun invoke(target: ChatGroupInfo) {
        // 更新聊天群信息
        fragment.groupInfo.value = target
        // 更新标题
        fragment.requireView()
            .findViewById<MediumBoldTextView>(R.id.toolbarTitle)
            .setText(target.groupName)
        // 已退出时隐藏工具栏按钮
        fragment.requireView()
            .findViewById<AppCompatImageView>(R.id.toolbarButton)
            .visibility = when (target.wasExited()) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        // 更新聊天群图标
        when (target.faceUrl.isNotEmpty()) {
            // An empty faceUrl hides the icon without loading anything. A non-empty one first
            // makes the icon visible, then loads the URL with the AVATAR request options.
            true -> {
                fragment.requireView().findViewById<AppCompatImageView>(R.id.toolbarIcon)
                    .visible()
                fragment.requireView().findViewById<AppCompatImageView>(R.id.toolbarIcon)
                    .lazyLoad(target.faceUrl, GlideRequestOptions.AVATAR)
            }
            else -> fragment.requireView()
                .findViewById<AppCompatImageView>(R.id.toolbarIcon)
                .gone()
        }
        // The exit check comes first, so an exited group never reaches the mute branch. Admins
        // skip the mute branch: isAdmin true with isAllMembersForbiddenChat true falls through to
        // the status fetch.
        if (target.wasExited()) {
            // 设置已退出状态
            fragment.requireView()
                .findViewById<ChatLayout>(R.id.chatPanel)
                .setExited(target.exitedNoticeText())
            // 更新聊天面板配置
            fragment.initializeChatPanel()
        } else if (!target.isAdmin && target.isAllMembersForbiddenChat)
        // 设置全体禁言
            fragment.requireView()
                .findViewById<ChatLayout>(R.id.chatPanel)
                .setForbiddenChat(true)
                .also {
                    // 更新聊天面板配置
                    fragment.initializeChatPanel()
                }
        else {
            // 获取群聊状态
            fragment.getGroupChatStatus.invoke()
                .async(fragment) { GroupStatusHandler(fragment)(it) }
        }
    }
}
